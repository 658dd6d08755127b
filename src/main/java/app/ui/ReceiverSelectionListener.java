/*
 * Keeps a receiver list to a single selection. notifyChanged clears isChecked on every item in the
 * adapter, marks the item at the given position and redraws the whole list.
 */
package app.ui;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

import java.util.Iterator;

public class ReceiverSelectionListener implements ScreenCallback {
   public final ReceiverListAdapter adapter;
   private Object handleSelect(int type, Object... args) {
      int seed = MersenneRandom.nextInt();
      switch (type % (0x586c8949 ^ seed)) {
         case 665:
            int position = (Integer)args[0];
            // Every item is cast to ReceiverSearchMyList, so the list must hold only that type.
            // Clearing all items before marking one means that reselecting the already-checked row
            // leaves exactly that row checked.
            Iterator<? extends ListItem> iterator = this.adapter.items.iterator();

            while(iterator.hasNext()) {
               ((ReceiverSearchMyList)iterator.next()).isChecked = false;
            }

            ((ReceiverSearchMyList)this.adapter.getItemForPosition(position)).isChecked = true;
            this.adapter.notifyDataSetChanged();
            return null;
         default:
            return null;
      }
   }

   @Override
   public void notifyChanged(int position) {
      this.handleSelect(643555, position);
   }

   @Override
   public Object dispatch(int type, Object... args) {
      return this.handleSelect(type, args);
   }

   public ReceiverSelectionListener(ReceiverListAdapter adapter) {
      this.adapter = adapter;
   }
}
