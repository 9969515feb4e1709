/*
 * Holds the view references of a list layout: a search field, a RecyclerView, an empty-state
 * LinearLayout and two text views. It also has two public variables that callers assign directly.
 * The class is abstract and runs no bindings itself; the static inflate creates the concrete
 * binding for R.layout.list_item_survey.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.SurveyItem;
import app.dialog.SurveyListAdapter;

public abstract class FarmListBinding extends ViewDataBinding {

  public static final int NONE;

  public final LinearLayoutCompat rootLayout;
  public final AppCompatEditText searchInput;
  public final RecyclerView itemList;
  public final LinearLayout emptyView;
  public final AppCompatTextView titleText;
    // The same views under the names that the implementation uses (by constructor position).
    public final LinearLayout itemLayout;
  public final AppCompatTextView hintText;

  public SurveyListAdapter viewModel;
  public SurveyItem listAdapter;

  static {
    NONE = 0;
  }

  public FarmListBinding(Object productComponent, View view,
      LinearLayoutCompat rootLayout, AppCompatEditText searchInput, RecyclerView itemList,
      LinearLayout emptyView, AppCompatTextView titleText, AppCompatTextView hintText) {
    // The last argument is the count of observable local fields; 0 means this class registers no
    // LiveData or observable slots.
    super(productComponent, view, 0);
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.itemList = itemList;
    this.emptyView = emptyView;
    this.titleText = titleText;
        // itemLayout holds the same LinearLayout object as emptyView, so changing either field's
        // view changes both.
        this.itemLayout = emptyView;
    this.hintText = hintText;
  }

    public static FarmListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.list_item_survey, root, attachToRoot, null);
    }
}
