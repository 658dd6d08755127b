/*
 * Binds a list of credit-info items to a RecyclerView, with every adapter callback routed through
 * one private switch keyed by an opcode. Each public override passes a fixed opcode and its
 * arguments to dispatchAdapter. That method reduces the opcode modulo a value mixed from
 * RegisterBank.computeIntHash and runs the matching case. One case creates a holder for each item
 * type: a label/value holder for finance entries, a guide holder for the footer, and an empty view
 * for anything else. Another case fills that holder from the item at the given position. Holders
 * reach the shared items list and context through their adapter field.
 */
package app.ui;

import app.DensityUtil;
import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.creditinfo.state.widgets.CreditInfoStateGuideRowView;
import com.milevo.payapp.model.creditinfo.CreditInfoGuide;
import com.milevo.payapp.model.creditinfo.detail.CreditInfoDetailListItem;
import com.milevo.payapp.model.creditinfo.state.CreditInfoGuideItem;
import com.milevo.payapp.model.creditinfo.state.CreditInfoItemBase;
import com.milevo.payapp.widget.common.LabelValueView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class CreditInfoAdapter2 extends RecyclerView.Adapter {
  /**
   * Shared list read by the count, type and bind cases; a null list counts as empty in the count
   * case only.
   */
  public List<CreditInfoItemBase> items;
  /**
   * Context that holders read back through their adapter field when they build child views.
   */
  public Context context;

  /**
   * Any Throwable raised in a case, including causes unwrapped from reflective calls, leaves
   * through sneakyThrow with its original type and without a throws clause; remainders with no
   * case return null.
   */
  private Object dispatchAdapter(int opc, Object... params) {
    try {
      // The divisor depends on a runtime hash, so which case a given opcode reaches is fixed only
      // once that hash is.
      switch (opc % (0x586C8949 ^ RegisterBank.computeIntHash())) {
        case 5:
          // A null list reports zero items instead of throwing.
          return items == null ? 0 : items.size();
        case 7:
          {
            int position = (Integer) params[0];
            // The view type is the item type's numeric index, which the create and bind cases turn
            // back into ITEM_TYPE with fromIndex.
            return ((CreditInfoItemBase) items.get(position))
                .getItemType()
                .getItemType();
          }
        case 22:
          {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) params[0];
            int position = (Integer) params[1];
            // Holders from the create case are ItemViewHolder15 subtypes, so this cast holds; the
            // per-type casts below need the create case to have seen the same type index for this
            // position.
            ItemViewHolder15 mholder = (ItemViewHolder15) holder;
            // The type is recomputed from the position instead of being read from the holder.
            CreditTypes.ITEM_TYPE type =
                CreditTypes.ITEM_TYPE.fromIndex(getItemViewType(position));

            switch (type) {
              case FINANCE:
                {
                  CreditInfoDetailListItem item =
                      (CreditInfoDetailListItem) this.items.get(position);
                  CreditInfoLabelValueHolder lablevalueholder =
                      (CreditInfoLabelValueHolder) mholder;
                  // The holder keeps a reference to the item it currently shows.
                  lablevalueholder.item2 = item;
                  lablevalueholder.titleView.setText(item.mCorporationName);

                  // A recycled holder still carries the rows of its previous item, so they are
                  // cleared before the two new rows are added.
                  if (lablevalueholder.labelValueContainer.getChildCount() > 0) {
                    lablevalueholder.labelValueContainer.removeAllViews();
                  }

                  // The date label text comes from reflection: a class named at run time is looked
                  // up, then a method taking one int is invoked on the adapter context with the
                  // label string resource id, and its result is cast to String.
                  Context dateContext = lablevalueholder.adapter.context;
                  int dateLayoutRes = lablevalueholder.layoutRes;
                  Context dateResourceContext = lablevalueholder.adapter.context;
                  int dateLabelRes = R.string.credit_info_inquiry_date_label;
                  // The key from RandomGenerator is mixed with a constant to produce the class
                  // name.
                  int classKey = RandomGenerator.getSeedInt();
                  Class<?> dateContextClass =
                      Class.forName(
                          NameDecoder.decodeName("", (short) (classKey ^ 0xffffab96)));
                  int methodKey = SeedGenerator.getCachedInt();
                  Method dateMethod =
                      dateContextClass.getMethod(
                          ApkCertLoader.decodeString("", (short) (methodKey ^ 0x5504)),
                          new Class[] {int.class});
                  Object dateLabel;
                  try {
                    // setAccessible is set before invoke so that the call is permitted even when
                    // the resolved method is not public.
                    dateMethod.setAccessible(true);
                    dateLabel = dateMethod.invoke(dateResourceContext, new Object[] {dateLabelRes});
                  } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so that the invoked method's own exception
                    // propagates and then leaves through sneakyThrow.
                    throw e.getCause();
                  }
                  LabelValueView dateView =
                      new LabelValueView(
                          dateContext,
                          dateLayoutRes,
                          (String) dateLabel,
                          item.mRegistrationDate);

                  Context purposeContext = lablevalueholder.adapter.context;
                  int purposeLayoutRes = lablevalueholder.layoutRes;
                  Context purposeResourceContext = lablevalueholder.adapter.context;
                  int purposeLabelRes = R.string.credit_info_inquiry_purpose_label;
                  // The purpose label takes the same reflective path, but its method name is built
                  // by the loop below.
                  Class<?> purposeContextClass =
                      Class.forName(
                          TextDecoder.decodeText(
                              "", (short) (RandomGenerator.getSeedInt() ^ 0xfffff0c8)));
                  short nameKey = (short) (RandomGenerator.getSeedInt() ^ 0xffff9c4f);
                  // The buffer is sized to the source text because each character read produces
                  // exactly one output char.
                  int[] nameChars = new int["".length()];
                  StringCursor cursor = new StringCursor("");
                  int nameLength = 0;
                  while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    int offset = mapper.toOffset(c);
                    // each character is shifted by three times the key plus its position
                    nameChars[nameLength] =
                        mapper.fromOffset(nameKey + nameKey + nameKey + nameLength + offset);
                    nameLength++;
                  }
                  Method purposeMethod =
                      purposeContextClass.getMethod(
                          new String(nameChars, 0, nameLength), new Class[] {int.class});
                  Object purposeLabel;
                  try {
                    purposeMethod.setAccessible(true);
                    purposeLabel =
                        purposeMethod.invoke(purposeResourceContext, new Object[] {purposeLabelRes});
                  } catch (InvocationTargetException e) {
                    throw e.getCause();
                  }
                  LabelValueView purposeView =
                      new LabelValueView(
                          purposeContext,
                          purposeLayoutRes,
                          (String) purposeLabel,
                          item.mPurpose);
                  // The date row is added before the purpose row, and requestLayout makes the
                  // container measure them again.
                  lablevalueholder.labelValueContainer.addView(dateView);
                  lablevalueholder.labelValueContainer.addView(purposeView);
                  lablevalueholder.labelValueContainer.requestLayout();
                  break;
                }
              case FOOTER:
                {
                  CreditInfoGuideItem guideitem =
                      (CreditInfoGuideItem) this.items.get(position);
                  CreditInfoGuideViewHolder guideviewholder =
                      (CreditInfoGuideViewHolder) mholder;
                  guideviewholder.guideItem = guideitem;
                  // A null guide item or a null guide list leaves the container untouched, so rows
                  // from an earlier binding stay visible.
                  if (guideitem != null) {
                    if (guideviewholder.guideItem.mCreditInfoGuideList != null) {
                      if (guideviewholder.guideContainer.getChildCount() > 0) {
                        guideviewholder.guideContainer.removeAllViews();
                      }

                      List<CreditInfoGuide> guidelist =
                          guideviewholder.guideItem.mCreditInfoGuideList;
                      int count = guidelist.size();

                      // Each row after the first is preceded by a spacer of size 6.0, because i <
                      // count - 1 skips the spacer after the last row; three guides give row,
                      // spacer, row, spacer, row.
                      for (int i = 0; i < count; ++i) {
                        CreditInfoStateGuideRowView v =
                            new CreditInfoStateGuideRowView(guideviewholder.adapter.context);
                        v.setCreditInfoGuide((CreditInfoGuide) guidelist.get(i));
                        guideviewholder.guideContainer.addView(v);
                        if (i < count - 1) {
                          Space spacer =
                              DensityUtil.createHorizontalSpacer(
                                  guideviewholder.adapter.context, 6.0f);
                          guideviewholder.guideContainer.addView(spacer);
                        }
                      }
                    }
                  }
                  break;
                }
              default:
                break;
            }
            return null;
          }
        case 24:
          // Goes back through createItemViewHolder, which dispatches again with its own opcode.
          return this.createItemViewHolder((ViewGroup) params[0], (Integer) params[1]);
        case 35:
          {
            ViewGroup parent = (ViewGroup) params[0];
            // params[1] is read as a view type index, whatever name the caller gave it.
            CreditTypes.ITEM_TYPE type = CreditTypes.ITEM_TYPE.fromIndex((Integer) params[1]);
            View view;

            switch (type) {
              case FINANCE:
                view =
                    LayoutInflater.from(parent.getContext())
                        .inflate(
                            R.layout.credit_info_detail_list_item,
                            parent,
                            false);
                return new CreditInfoLabelValueHolder(this, view);
              case FOOTER:
                view =
                    LayoutInflater.from(parent.getContext())
                        .inflate(
                            R.layout.credit_info_state_guide_item_view,
                            parent,
                            false);
                return new CreditInfoGuideViewHolder(this, view);
              default:
                // Any other type gets a bare View, so an unknown type still yields a holder, and
                // the bind case leaves that holder empty.
                view = new View(parent.getContext());
                return new ItemViewHolder15(this, view);
            }
          }
        default:
          return null;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public CreditInfoAdapter2(Context context, List<CreditInfoItemBase> items) {
    this.context = context;
    this.items = items;
  }

  public List<CreditInfoItemBase> getItems() {
    return this.items;
  }

  /**
   * The second argument is passed on as the view type despite its name.
   */
  public ItemViewHolder15 createItemViewHolder(ViewGroup parent, int position) {
    return (ItemViewHolder15)
        this.dispatchAdapter(1164515, parent, position);
  }

  @Override
  public int getItemCount() {
    return (Integer) this.dispatchAdapter(703545);
  }

  @Override
  public int getItemViewType(int position) {
    return (Integer) this.dispatchAdapter(1055317, position);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    this.dispatchAdapter(570132, holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return (RecyclerView.ViewHolder)
        this.dispatchAdapter(521614, parent, viewType);
  }

  /**
   * Exposes the same switch to outside callers with any opcode.
   */
  public Object dispatch(int opc, Object... params) {
    return this.dispatchAdapter(opc, params);
  }

  // rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast erases to Throwable, so the throw compiles without declaring the checked
    // type; the RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
