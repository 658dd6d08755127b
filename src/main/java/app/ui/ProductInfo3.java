/*
 * A mutable holder for a product's name, description and count. Each getter and setter passes a
 * fixed code to handle, which reduces it modulo a seed-derived value. The first three cases return
 * name, description or count, and the next three assign the single argument to those same fields.
 * A code that matches no case changes nothing and returns null.
 */
package app.ui;

public class ProductInfo3 {
    public String name;
    public String description;
    public int count;

    public void setDescription(String string) {
        this.handle(764195, string);
    }

    public void setCount(int n) {
        this.handle(885496, n);
    }

    public int getCount() {
        return (Integer)this.handle(473073);
    }

    public String getName() {
        return (String)this.handle(1043181);
    }

    public String getDescription() {
        return (String)this.handle(727802);
    }

    public void setName(String string) {
        this.handle(97044, string);
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.seed())) {
            case 1: {
                return this.name;
            }
            case 2: {
                return this.description;
            }
            case 3: {
                return this.count;
            }
            case 4: {
                this.name = (String)objectArray[0];
                return null;
            }
            case 5: {
                this.description = (String)objectArray[0];
                return null;
            }
            case 6: {
                // Unboxes the Integer that setCount's int argument was boxed into.
                this.count = (Integer)objectArray[0];
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
