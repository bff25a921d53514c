/*
 * Drives WGoodsAppriseAdapter and WShopAppriseAdapter as a RecyclerView would, without one: each
 * holder is created, attached to a FrameLayout in a MainTabAct and bound. One test checks the
 * bound nickname, that Glide started a load on the avatar, and that clicks on both views report
 * that item's reviewer. The other checks that unbinding a holder's ButterKnife binding drops its
 * click listeners and cannot be repeated.
 */
package com.norsalia.qiqi.users.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norsalia.qiqi.users.AppTestCase;
import com.norsalia.qiqi.users.R;
import com.norsalia.qiqi.users.activitys.MainTabAct;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class AppriseAdaptersTest extends AppTestCase {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, parent and
     * click list.
     */
    private final Activity activity = Robolectric.setupActivity(MainTabAct.class);
    private final FrameLayout parent = new FrameLayout(activity);
    private final List<AppriseBean> reviewers = List.of(new AppriseBean("阿七", "https://img.example/1.png"),
            new AppriseBean("小琪", "https://img.example/2.png"));
    /**
     * Collects, in order, each reviewer an adapter hands to its listener through clicked::add.
     */
    private final List<AppriseBean> clicked = new ArrayList<>();

    @Test
    public void clicksOnNicknameOrAvatarHandOnThatItemsReviewer() {
        // The parent joins the activity's window, so the items added to it are attached views.
        activity.setContentView(parent);
        for (BaseAppriseAdapter<?> adapter : new BaseAppriseAdapter<?>[]{
                new WGoodsAppriseAdapter(reviewers, clicked::add), new WShopAppriseAdapter(reviewers, clicked::add)}) {
            RecyclerView.ViewHolder holder = bind(adapter, 1);
            assertEquals("小琪", ((TextView) holder.itemView.findViewById(R.id.nickname_tv)).getText().toString());
            // Glide keeps its request under glide_tag, the id registered at app start, so a tag
            // there shows the load began.
            assertNotNull(holder.itemView.findViewById(R.id.icon_iv).getTag(R.id.glide_tag));
            holder.itemView.findViewById(R.id.nickname_tv).performClick();
            // Each click is followed by idle() because ButterKnife ignores another click until the
            // main looper runs.
            idle();
            holder.itemView.findViewById(R.id.icon_iv).performClick();
            idle();
        }
        // Two adapters times two clicks, all at position 1, give four copies of the second
        // reviewer.
        assertEquals(List.of(reviewers.get(1), reviewers.get(1), reviewers.get(1), reviewers.get(1)), clicked);
    }

    @Test
    public void holderUnbindRemovesListenersOnce() {
        for (BaseAppriseAdapter<?> adapter : new BaseAppriseAdapter<?>[]{
                new WGoodsAppriseAdapter(reviewers, clicked::add), new WShopAppriseAdapter(reviewers, clicked::add)}) {
            RecyclerView.ViewHolder holder = bind(adapter, 0);
            // The holder's constructor discards the Unbinder from its own binding, so binding
            // again is how the test gets one.
            Unbinder unbinder = ButterKnife.bind(holder, holder.itemView);
            unbinder.unbind();
            assertFalse(holder.itemView.findViewById(R.id.nickname_tv).hasOnClickListeners());
            assertFalse(holder.itemView.findViewById(R.id.icon_iv).hasOnClickListeners());
            // A second unbind throws IllegalStateException, so each Unbinder works once.
            assertThrows(IllegalStateException.class, unbinder::unbind);
        }
    }

    /** Creates a holder as a RecyclerView does, attaches its item and binds it to the given position. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private RecyclerView.ViewHolder bind(RecyclerView.Adapter adapter, int position) {
        // View type 0: both adapters inflate the same layout whatever the type.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        parent.addView(holder.itemView);
        // Lets work posted on attaching run before the item is bound.
        idle();
        adapter.onBindViewHolder(holder, position);
        return holder;
    }
}
