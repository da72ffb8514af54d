/*
 * A frame that hosts a vertical RecyclerView of help items, backed by a HelpAdapter and separated
 * by a decoration built from a lighter and a darker divider drawable. init builds the list once,
 * at construction. The presenter arrives later through setPresenter, which hands it to the adapter
 * and redraws every row. The other public methods forward change notices to the adapter, so each
 * data change made through the presenter must be followed by the matching call here.
 */
package com.calbevio.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calbevio.app.R;
import com.calbevio.app.adapter.HelpAdapter;
import com.calbevio.app.adapter.decoration.HelpItemDividerDecoration;
import com.calbevio.app.presenter.HelpPresenter;

public class HelpView extends FrameLayout {

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  private HelpAdapter mAdapter;


  public HelpView(Context context) {
    super(context);
    init();
  }

  public HelpView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public HelpView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.view_help, this);
    // The recycler view is found directly here, since this class makes no ButterKnife.bind call.
    mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    mRecyclerView
        .setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                                                  false));
    Drawable dividerLighter =
        getContext().getResources().getDrawable(R.drawable.list_divider_lighter);
    Drawable dividerDarker =
        getContext().getResources().getDrawable(R.drawable.list_divider_darker);

    mRecyclerView.addItemDecoration(new HelpItemDividerDecoration(dividerLighter, dividerDarker));

    mAdapter = new HelpAdapter();
    mRecyclerView.setAdapter(mAdapter);
  }

  public void setPresenter(HelpPresenter helpPresenter) {
    mAdapter.setPresenter(helpPresenter);
    mAdapter.notifyDataSetChanged();
  }

  public void refresh() {
    mAdapter.notifyDataSetChanged();
  }

  public void onItemAdded(int position) {
    mAdapter.notifyItemInserted(position);
  }

  public void onItemRemoved(int position) {
    mAdapter.notifyItemRemoved(position);
  }

  /**
   * Scrolls only when the item is not completely visible. Example: with items 3 to 7 fully on
   * screen, position 5 does nothing, while position 9 scrolls smoothly until it comes into view.
   */
  public void ensureItemVisible(int position) {
    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

    int firstPos = layoutManager.findFirstCompletelyVisibleItemPosition();
    int lastPos = layoutManager.findLastCompletelyVisibleItemPosition();

    if (position < firstPos || position > lastPos) {
      mRecyclerView.smoothScrollToPosition(position);
    }
  }
}
