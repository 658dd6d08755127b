/*
 * Binds one CreditHistory entry into a horizontal timeline cell with a date, a formatted point
 * value, a ring marker and line segments on each side. Binding goes through dispatchHistory, which
 * styles the lines, marker and text from the cell's adapter position. The second-to-last and last
 * cells get gradients and circle markers, while the other cells use the adapter's flat color. The
 * bound entry is kept in creditHistory and read back through getCreditHistory.
 */
package app.ui;

import com.milevo.payapp.R;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.creditinfo.home.CreditHistory;

public class TimeLineViewHolder extends RecyclerView.ViewHolder {
	public final TimeLineAdapter adapter;
	public View leftLineView;
	public View rightLineView;
	public ImageView ringMarkImageView;
	public LinearLayout timeLineItemContainer;
	public TextView dateTextView;
	public TextView pointTextView;
	public CreditHistory creditHistory;

	public TimeLineViewHolder(TimeLineAdapter timeLineAdapter, View view) {
		super(view);
		adapter = timeLineAdapter;
		this.dateTextView = (TextView) view.findViewById(R.id.date_text_view);
		this.timeLineItemContainer = (LinearLayout) view.findViewById(R.id.time_line_item_container);
		this.leftLineView = view.findViewById(R.id.left_line_view);
		this.ringMarkImageView = (ImageView) view.findViewById(R.id.ring_mark_image_view);
		this.rightLineView = view.findViewById(R.id.right_line_view);
		this.pointTextView = (TextView) view.findViewById(R.id.point_text_view);
		// With more than four items, each cell takes a quarter of the adapter width so that four
		// fit across; for a width of 1080 a cell becomes 270 wide.
		if (timeLineAdapter.items.size() > 4) {
			ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
			layoutParams.width = timeLineAdapter.width / 4;
			view.setLayoutParams(layoutParams);
		}
	}

	private Object dispatchHistory(int request, Object... args) {
		int messageType = request;
		// The request code is reduced modulo a value mixed from MersenneRandom.nextInt(). Case 43
		// returns the stored entry and case 44 binds a new one; any other remainder does nothing
		// and returns null.
		switch (messageType % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 43: {
				return creditHistory;
			}
			case 44: {
				creditHistory=(CreditHistory)args[0];
				GradientDrawable[] createBottomRightTopLeftGradient=new GradientDrawable[2];

				int[] a1 = new int[2];
				int[] a2 = new int[2];
				int adapterPosition = this.getAdapterPosition();
				// Second-to-last cell: the left line stays flat, while the right line blends from
				// this position's color toward its mix with the next position's color. For
				// example, with 6 items, position 4 mixes the colors of positions 4 and 5.
				if (adapterPosition == this.adapter.getItemCount() - 2) {
					int positionColor = ColorMath.positionColor(adapterPosition, this.adapter.getItemCount());
					int adapterPosition2;
					{
						// Adds b to a, using XOR for the sum and a left-shifted AND for the carry
						// until no carry remains, which gives adapterPosition + 1; 5 goes (5,1) to
						// (4,2) to (6,0), giving 6.
						int a = adapterPosition;
						int b = 1;
						while (b != 0) {
							int t = a ^ b;
							int c = (a & b) << 1;
							a = t;
							b = c;
						}
						adapterPosition2 = a;
					}
					int c4 = ColorMath.positionColor(adapterPosition2, this.adapter.getItemCount());
					int mixColors = ColorMath.mixColors(positionColor, c4);
					a1[0] = ContextCompat.getColor(this.adapter.context, this.adapter.colorRes);
					a1[1] = ContextCompat.getColor(this.adapter.context, this.adapter.colorRes);
					a2[0] = ColorMath.positionColor(adapterPosition, this.adapter.getItemCount());
					a2[1] = mixColors;
				} else if (adapterPosition == this.adapter.getItemCount() - 1) {
					int adapterPosition3;
					{
						int a = adapterPosition;
						// The same carry loop with b = -1 gives adapterPosition - 1.
						int b = (-1);
						while (b != 0) {
							int t = a ^ b;
							int c = (a & b) << 1;
							a = t;
							b = c;
						}
						adapterPosition3 = a;
					}
					int c5 = ColorMath.positionColor(adapterPosition3, this.adapter.getItemCount());
					int c6 = ColorMath.positionColor(adapterPosition, this.adapter.getItemCount());
					int mixColors2 = ColorMath.mixColors(c5, c6);
					int adapterPosition4 = ColorMath.positionColor(adapterPosition, this.adapter.getItemCount());
					a1[0] = mixColors2;
					a1[1] = adapterPosition4;
					a2[0] = ContextCompat.getColor(this.adapter.context, this.adapter.colorRes);
					a2[1] = ContextCompat.getColor(this.adapter.context, this.adapter.colorRes);
				} else {
					a1[0] = ContextCompat.getColor(this.adapter.context, this.adapter.colorRes);
					a1[1] = ContextCompat.getColor(this.adapter.context, this.adapter.colorRes);
					a2[0] = ContextCompat.getColor(this.adapter.context, this.adapter.colorRes);
					a2[1] = ContextCompat.getColor(this.adapter.context, this.adapter.colorRes);
				}
				createBottomRightTopLeftGradient[0] = ColorMath.gradientOf(a1);
				createBottomRightTopLeftGradient[1]=ColorMath.gradientOf(a2);

				ViewCompat.setBackground(this.leftLineView, createBottomRightTopLeftGradient[0]);
				ViewCompat.setBackground(this.rightLineView, createBottomRightTopLeftGradient[1]);

				final int adapterPosition5=this.getAdapterPosition();
				final int f3=ColorMath.positionColor(adapterPosition5,this.adapter.getItemCount());
				// Circle markers tinted with the position color go to the last two cells, from
				// lastMarkerRes for the last cell; every other cell gets a ring built from
				// markerRes and defaultMarkerRes.
				if(adapterPosition5==this.adapter.getItemCount()-2)
				{
					ViewCompat.setBackground(this.ringMarkImageView,DrawableTinter.tintCircle(this.adapter.context, this.adapter.markerRes,f3));
				}
				else if(adapterPosition5==this.adapter.getItemCount()-1)
				{
					ViewCompat.setBackground(this.ringMarkImageView,DrawableTinter.tintCircle(this.adapter.context,this.adapter.lastMarkerRes,f3));
				}
				else
				{
					ViewCompat.setBackground(this.ringMarkImageView,DrawableTinter.tintRing(this.adapter.context,this.adapter.markerRes,this.adapter.defaultMarkerRes));
				}

				// All branches color both texts with the position color. They differ only in point
				// size, which is 22 for the last cell and 15 otherwise, where unit 1 means
				// density-independent pixels.
				final int adapterPosition6=this.getAdapterPosition();
				{
					if(adapterPosition6==this.adapter.getItemCount()-2)
					{
						pointTextView.setTextColor(ColorMath.positionColor(this.getAdapterPosition(),
																					this.adapter.getItemCount()));
						pointTextView.setTextSize(1,15f);
						dateTextView.setTextColor(ColorMath.positionColor(this.getAdapterPosition(),
																						   this.adapter.getItemCount()));
					}
					else if(adapterPosition6==this.adapter.getItemCount()-1)
					{
						pointTextView.setTextColor(ColorMath.positionColor(this.getAdapterPosition(),
																					this.adapter.getItemCount()));
						pointTextView.setTextSize(1,22f);
						dateTextView.setTextColor(ColorMath.positionColor(this.getAdapterPosition(),
																						   this.adapter.getItemCount()));
					}
					else
					{
						pointTextView.setTextColor(ColorMath.positionColor(this.getAdapterPosition(),
																					this.adapter.getItemCount()));
						pointTextView.setTextSize(1,15f);
						dateTextView.setTextColor(ColorMath.positionColor(this.getAdapterPosition(),
																						   this.adapter.getItemCount()));
					}
				}

				final int adapterPosition7=this.getAdapterPosition();
				// Visibility 4 is INVISIBLE and 0 is VISIBLE, so a hidden end segment still keeps
				// its space; the first cell hides its left line and the last cell hides its right
				// line.
				if(adapterPosition7==0)
				{
					leftLineView.setVisibility(4);
				}
				else
				{
					leftLineView.setVisibility(0);
				}

				if(adapterPosition7==adapter.items.size()-1)
				{
					rightLineView.setVisibility(4);
				}
				else
				{
					rightLineView.setVisibility(0);
				}

				this.dateTextView.setText(creditHistory.mDate);

				this.pointTextView.setText(NumberFormatter.format(creditHistory.mCreditPoint));
				break;
			}
		}
		return null;
	}


	public void bind(CreditHistory ch) {
		this.dispatchHistory(485244,ch);
	}

	public CreditHistory getCreditHistory(){
		return (CreditHistory)this.dispatchHistory(800623,new Object[0]);
	}

	public Object invokeDispatch(int request, Object... args) {
		return this.dispatchHistory(request, args);
	}
}
