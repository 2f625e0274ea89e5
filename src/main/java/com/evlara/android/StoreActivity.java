/*
 * Full-screen store page started by EvlaraStoreAd.show(): onCreate builds the layout in code,
 * binds views and adapters, then reads the shared EvlaraStoreAd.adList and
 * EvlaraStoreAd.nativeAdapter to fill a horizontal strip, a vertical list and a native ad header.
 * Item clicks are tracked and opened through AdTracker, with a transparent spinner dialog shown
 * while an open is under way. Order in onCreate matters: init() creates the lists and adapters
 * that bindViews() attaches, and populateLists() fills those same list objects. onDestroy clears
 * all shared EvlaraStoreAd state, so the store opens again only after a new load.
 */
package com.evlara.android;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlara.android.mediation.NativeProviderAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends Activity implements View.OnClickListener, ItemClickListener {

    private Toolbar toolbar;
    private FrameLayout adFrame;
    private LinearLayout headerLayout;
    private ViewGroup rootView;
    private RelativeLayout adContainer;
    private View adPanel;
    private View adClickView;
    /**
     * Gives adClickView a listener that does nothing before the native ad registers the same view
     * as its action view; setting any listener also makes the view clickable.
     */
    private View.OnClickListener noOpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    private RecyclerView horizontalList;
    private RecyclerView verticalList;
    private HorizontalStoreAdapter horizontalAdapter;
    private VerticalStoreAdapter verticalAdapter;
    private List horizontalItems;
    private List verticalItems;
    private String title;
    private Dialog loadingDialog;
    /**
     * Guards the one-time fill in onCreate; bindViews resets it to false.
     */
    private boolean dataLoaded;
    private int adHeight;
    private View moreButton;
    private RelativeLayout placeholderLayout;

    /**
     * The content is swapped for a bare ProgressBar after show(), so only a spinner appears on the
     * transparent background set in generateDialog.
     */
    private void showDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.show();
            dialog.setContentView(new ProgressBar(this, null, android.R.attr.progressBarStyle), new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        }
    }

    private void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Needs init() to have run, since it attaches horizontalAdapter and verticalAdapter, and needs
     * title set, since it is copied into the toolbar.
     */
    private void bindViews(View rootView) {
        // head view
        adFrame = rootView.findViewById(ResourceIds.ViewIds.headerFrame);
        headerLayout = rootView.findViewById(ResourceIds.ViewIds.headerLayout);
        adPanel = rootView.findViewById(ResourceIds.ViewIds.adPanel);
        adContainer = rootView.findViewById(ResourceIds.ViewIds.adContainer);
        adClickView = rootView.findViewById(ResourceIds.ViewIds.adClickView);
        // close btn
        rootView.findViewById(ResourceIds.ViewIds.closeButton).setOnClickListener(this);


        // horizontal list
        horizontalList = rootView.findViewById(ResourceIds.ViewIds.horizontalList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        horizontalList.setLayoutManager(layoutManager);
        horizontalList.setAdapter(horizontalAdapter);


        // vertical list
        verticalList = rootView.findViewById(ResourceIds.ViewIds.verticalList);
        verticalList.setLayoutManager(new LinearLayoutManager(this));
        verticalList.setAdapter(verticalAdapter);


        verticalList.setNestedScrollingEnabled(false);
        horizontalList.setNestedScrollingEnabled(false);

        dataLoaded = false;

        placeholderLayout = rootView.findViewById(ResourceIds.ViewIds.placeholderLayout);
        placeholderLayout.setVisibility(View.GONE);


        //tool bar
        toolbar = rootView.findViewById(ResourceIds.ViewIds.toolbar);
        View backView = toolbar.findViewById(ResourceIds.ViewIds.backButton);
        backView.setOnClickListener(this);
        TextView shopTitle = toolbar.findViewById(ResourceIds.ViewIds.titleText);
        shopTitle.setText(title);

        moreButton = rootView.findViewById(ResourceIds.ViewIds.moreButton);

    }

    /**
     * Header ad is 150dp tall by default; for a platform named admob, compared ignoring case, the
     * extra view is hidden and the ad gets 300dp.
     */
    private void bindAd(NativeProviderAdapter nativeHeader) {
        if (nativeHeader == null) {
            return;
        }
        adClickView.setOnClickListener(noOpClickListener);
        int height = DisplayUtils.dpToPx(StoreActivity.this, 150.0F);
        if (adPanel != null) {
            adPanel.setVisibility(View.VISIBLE);
        }
        if (nativeHeader.getPlatformName().equalsIgnoreCase("admob")) {
            findViewById(ResourceIds.ViewIds.adExtraView).setVisibility(View.GONE);
            height = DisplayUtils.dpToPx(StoreActivity.this, 300.0F);
        }

        if (nativeHeader == null || adContainer == null) {
            return;
        }
        View ad = nativeHeader.createMain(StoreActivity.this);
        nativeHeader.registerActionView(adClickView);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        ad.setLayoutParams(layoutParams);
        // Clearing first keeps exactly one ad view in the container if the header is bound again.
        adContainer.removeAllViews();
        adContainer.addView(ad);
        measureHeader();
    }

    /**
     * Rebuilds both lists from the shared EvlaraStoreAd.adList; with a null or empty list both
     * stay empty. The first item is tracked with event code 2 under a group id built from the
     * whole list.
     */
    private void populateLists() {
        horizontalItems.clear();
        verticalItems.clear();

        List adList = EvlaraStoreAd.adList;
        if (adList == null) {
            return;
        }
        if (adList.isEmpty()) {
            return;
        }

        String groupId = AdTracker.buildGroupId(adList);
        StoreAd headerAd = (StoreAd) adList.get(0);
        AdTracker.trackEvent(StoreActivity.this, headerAd, groupId, 2);

         // Example: with 12 items the strip gets indices 1 to 7 and the vertical list 8 to 11,
         // while item 0 appears in neither; with 5 items all five, item 0 included, go to the
         // vertical list and the more button is hidden.
         try {
            // the horizontal list takes items 1..7, so at least 8 items are needed
            if (adList.size() < 8) {
                verticalItems.addAll(adList);
                moreButton.setVisibility(View.GONE);
            } else {
                moreButton.setVisibility(View.VISIBLE);
                horizontalItems.addAll(adList.subList(1, 8));
                verticalItems.addAll(adList.subList(8, adList.size()));
            }
        } catch (Exception e) {

        } finally {
            // Notified in finally so the views match the lists even if filling them threw.
            horizontalAdapter.notifyDataSetChanged();
            verticalAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Measures adFrame with unspecified size in both directions, then reads headerLayout's
     * measured height; bindAd calls it after adding the ad so the new view is counted.
     */
    private void measureHeader() {
        adFrame.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        adHeight = headerLayout.getMeasuredHeight();

    }

    /**
     * Must run before bindViews, which attaches these adapters to the lists.
     */
    private void init() {
        horizontalItems = new ArrayList();
        verticalItems = new ArrayList();
        horizontalAdapter = new HorizontalStoreAdapter(this, horizontalItems);
        verticalAdapter = new VerticalStoreAdapter(this, verticalItems);
        verticalAdapter.setOnItemClickListener(this);
        horizontalAdapter.setOnItemClickListener(this);
    }

    public static void startActivity(Context context, String title) {
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("title", title);
        // NEW_TASK is needed because EvlaraStoreAd starts this activity from the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public ProgressDialog generateDialog(Activity act) {
        ProgressDialog dialog = new ProgressDialog(act);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return dialog;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.ViewIds.closeButton) {

        } else if (id == ResourceIds.ViewIds.backButton) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception during setup finishes the activity instead of letting it crash.
        try {
            // requestWindowFeature has to be called before setContentView, as Android requires.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            super.onCreate(savedInstanceState);

            // set title here
            Intent intent = getIntent();
            if (intent != null) {
                title = intent.getStringExtra("title");
            }
            // A missing or empty title extra falls back to a fixed title.
            if (TextUtils.isEmpty(title))
                title = "EVLARA";

            rootView = StoreLayoutFactory.createLayout(this);
            setContentView(rootView);
            init();
            bindViews(rootView);
            loadingDialog = generateDialog(this);
            // Missing shared state, for example after recycle() has run, finishes the activity.
            if (EvlaraStoreAd.storeDataPresenter == null) {
                AdLog.print("StoreDataPresenter null");
                finish();
            }
            if (EvlaraStoreAd.nativeAdapter == null) {
                AdLog.print("nativeProviderAdapter null");
                finish();
            }

            if (!dataLoaded) {
                populateLists();
                bindAd(EvlaraStoreAd.nativeAdapter);
                measureHeader();
                dataLoaded = true;
            }
        } catch (Exception e) {
            AdLog.print("cannot preform StoreActivity");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the store clears the shared EvlaraStoreAd state and allows show() again after
        // a new load.
        EvlaraStoreAd.recycle();
        // Dismissing here keeps the item-open dialog from staying attached to a destroyed
        // activity.
        dismissDialog(loadingDialog);
    }

    /**
     * pos indexes the list behind the adapter that reported the click. The click is tracked with
     * event code 4 and the ad's own id in place of a group id, and AdTracker.openAd drives the
     * spinner through onStart and onDismissed.
     */
    @Override
    public void onItemClick(View view, int pos, RecyclerView.Adapter adapter) {
        StoreAd storeAd = null;
        if (adapter instanceof VerticalStoreAdapter) {
            storeAd = (StoreAd) verticalItems.get(pos);
        } else if (adapter instanceof HorizontalStoreAdapter) {
            storeAd = (StoreAd) horizontalItems.get(pos);
        }
        if (storeAd != null) {
            AdTracker.trackEvent(this, storeAd, storeAd.getId(), 4);
            AdTracker.openAd(this, storeAd, new StoreDialogCallback() {
                @Override
                public void onDismissed() {
                    dismissDialog(loadingDialog);
                }

                @Override
                public void onStart() {
                    showDialog(loadingDialog);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
