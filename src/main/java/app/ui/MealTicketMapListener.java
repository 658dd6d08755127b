/*
 * Relays map view events to MealTicketMapActivity. Loaded merchants are appended to the activity's
 * adapter directly, and the other events pass through handleMapEvent. The page-ready branch hides
 * the cluster result and rebinds the presenter's full merchant list. The cluster-click branch
 * hides the cluster result and narrows the adapter to the single clicked item, found by its
 * position in the clusterItems list supplied at construction.
 */
package app.ui;

import com.google.android.gms.maps.model.LatLng;
import com.milevo.payapp.menu.mealticket.map.MealTicketMapActivity;

import java.util.List;

public class MealTicketMapListener implements MapViewClickListener {
   public final MealTicketMapActivity activity;
   public final List clusterItems;

   public MealTicketMapListener(MealTicketMapActivity activity, List items) {
      this.activity = activity;
      this.clusterItems = items;
   }

   @Override
   public void onItemsLoaded(List merchantList) {
      this.activity.adapter.appendMerchants(merchantList);
   }

   @Override
   public void onClusterClick(MapItem clickedItem) {
      this.handleMapEvent(191554, clickedItem);
   }

   @Override
   public void onPageReady() {
      this.handleMapEvent(413580);
   }

   @Override
   public void onLocationChanged(LatLng currentLocation) {
      this.handleMapEvent(1167526, currentLocation);
   }

   @Override
   public void onCameraMoved(LatLng currentLocation) {
      this.handleMapEvent(946451, currentLocation);
   }

   /**
    * Chooses a branch from the remainder of injectedConst divided by a key derived from
    * DispatchKey. Values matching no case return null.
    */
   private Object handleMapEvent(int injectedConst, Object... injectedParams) {
      switch(injectedConst % (0x586c8949 ^ DispatchKey.value())) {
         case 311: {
            LatLng currentLocation = (LatLng)injectedParams[0];
            break;
         }
         case 1160:
            this.activity.mapView.setClusterResultVisibility(false);
            MealTicketMapActivity.bindMerchantList(
               this.activity, this.activity.presenter.getMerchantList()
            );
            return null;
         case 9604: {
            LocationItem clickedItem = (LocationItem)injectedParams[0];
            this.activity.mapView.setClusterResultVisibility(false);
            // The index sets the adapter mode and is the start of a one-element sublist. For
            // example, index 2 gives subList(2, 3), which holds only the third item. An index
            // outside the list makes subList throw IndexOutOfBoundsException.
            int index = this.activity.presenter.indexOfItem(this.clusterItems, clickedItem);
            this.activity.adapter.mode = index;
            // Show only the clicked item
            this.activity.adapter.replaceMerchants(this.clusterItems.subList(index, index + 1));
            return null;
         }
         case 3046: {
            LatLng currentLocation = (LatLng)injectedParams[0];
            return null;
         }
      }

      return null;
   }

   @Override
   public Object dispatch(int caseValue, Object... args) {
      return this.handleMapEvent(caseValue, args);
   }
}
