/*
 * Serializable Gson model holding one linked account name, which is set through a switch that
 * forwards any unmatched index to DispatchingBase.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LinkedAccount extends DispatchingBase implements Serializable {
    @SerializedName("linkAccountName")
    public String linkAccountName;


    @Override
    public Object dispatch(int obfuscatedIndex, Object... args) {


        return invoke(obfuscatedIndex,args);
    }
    private Object invoke(int obfuscatedIndex, Object... args) {
        int index = obfuscatedIndex % (0x586c8949^MersenneRandom.nextInt());
        switch (index) {
            case 1:
                this.linkAccountName = (String) args[0];
                return null;
        }
        // Forwards the remainder, not the original index, to the parent dispatch.
        return super.dispatch(index,args);
    }
    public void setLinkAccountName(String linkAccountName) {

        invoke(291121,linkAccountName);
    }

}
