/*
 * Abstract data-binding base for a notice screen with a pull-to-refresh list, title, date and
 * empty-state texts, and two divider views. The screen assigns the adapter and view-model fields,
 * and a concrete binding reads them when it binds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callenia.run2gather.ui.notice.NoticeViewModel;
import app.attend.request.MultiViewAdapter;

public abstract class FragmentNoticeBinding extends androidx.databinding.ViewDataBinding {

  public FragmentNoticeBinding(
          Object regTag,
          View root,
          ConstraintLayout rootContainer,
          View dividerTop,
          View dividerBottom,
          RecyclerView noticeList,
          SwipeRefreshLayout refreshLayout,
          AppCompatTextView titleText,
          AppCompatTextView dateText,
          AppCompatTextView emptyText) {
    // Three observable local fields, so ViewDataBinding reserves three observer slots that
    // LiveData or observables can register into by id.
    super(regTag, root, 3);
    this.rootContainer = rootContainer;
    // Parameters land in differently named fields: the top divider becomes viewDivider1, the
    // bottom one viewDivider2, the list viewRecycler and the refresh layout viewPullRefresh.
    this.viewDivider1 = dividerTop;
    this.viewDivider2 = dividerBottom;
    this.viewRecycler = noticeList;
    this.viewPullRefresh = refreshLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.emptyText = emptyText;
  }

  public static final int DEFAULT_INDEX = 0;

  public MultiViewAdapter adapter;

  public final AppCompatTextView emptyText;

  public final AppCompatTextView dateText;

  public final RecyclerView viewRecycler;

  public final View viewDivider2;

  public final View viewDivider1;

  public final ConstraintLayout rootContainer;

  public final SwipeRefreshLayout viewPullRefresh;

  public final AppCompatTextView titleText;

  public NoticeViewModel viewModel;

}
