/*
 * Receives the outcome of loading gift-shop reservation schedules for a GiftReservationPresenter.
 * The failure, exception and server-error callbacks hide the view's progress and show the given
 * message. onSuccess passes the result to showSchedules, which hides progress. Every path first
 * checks that owner.view is non-null and leaves it alone when it is null.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.extra.GiftShopReservationTimeSchedule;

import java.util.List;

public class ReservationScheduleCallback implements LoadCallback2 {
   public final GiftReservationPresenter owner;


   public ReservationScheduleCallback(GiftReservationPresenter types) {
      this.owner = types;
   }

   private Object handle(int code, Object... args) {
	   switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
       	case 550: {
       		String message = (String)args[0];
   			// With no view attached, the message is dropped and nothing is shown.
   			if(this.owner.view == null) 
   				return null;
         	this.owner.view.setProgressVisible(false);
         	this.owner.view.showErrorMessage(message);

             return null; }
		case 7064: {
			// The result is cast to a raw List, so a non-List result would throw
			// ClassCastException here.
			showSchedules((List) args[0]);
			break;
		}
       	case 8623: {
       		String errorMsg = (String)args[0];
            Exception ex = (Exception)args[1];
            
            if(this.owner.view == null) 
   			 return null;
	         
	         // Only the message string is shown; the exception is not passed to the view.
	         this.owner.view.setProgressVisible(false);
	         this.owner.view.showErrorMessage(errorMsg);

	         return null; }
		case 11438: {
			int seed = (int)args[0];
			String message = (String)args[1];

			if(this.owner.view == null)
				return null;
			this.owner.view.setProgressVisible(false);
			this.owner.view.showErrorMessage(message);

     		return null; }
	   }
	   return null;
   }
   @Override
   public void onFail(String msg) {
	   handle(667700, msg);
   }
	
	/**
	 * Returns early when no view is attached; otherwise hides the view's progress.
	 */
	public void showSchedules(List<GiftShopReservationTimeSchedule> schedules) {
		if(this.owner.view == null) {
			return;
		}

		this.owner.view.setProgressVisible(false);
	}

   	@Override
   	public void onSuccess(Object result) {
   		handle(19194, result);
   	}

   	@Override
   	public void onException(String message, Exception ex) {
   		handle(1015413, message, ex);
   	}

	@Override
	public void onServerError(int code, String message) {
		// The server code comes first and the message second, matching the order in which the
		// branch reads args.
		handle(411728, code, message);
	}

	@Override
	public Object dispatch(int code, Object... args) {
   		return handle(code, args);
   	}
}
