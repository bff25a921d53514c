/*
 * Shows each dialog over a MainTabAct and drives it by clicking views by id, checking the text
 * that ButterKnife-bound fields display, whether the dialog dismisses and which clicks reach the
 * caller. The last test binds each dialog again to get an Unbinder, then checks that unbinding
 * removes listeners, nulls the bound fields and cannot be repeated. show and click both idle the
 * main looper afterwards, so posted work runs and ButterKnife accepts the next click.
 */
package com.norsalia.qiqi.users.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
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

public class DialogsTest extends AppTestCase {
    private final Activity activity = Robolectric.setupActivity(MainTabAct.class);
    /** The ids of the clicks handed on to the caller. */
    private final List<Integer> handedOn = new ArrayList<>();
    /**
     * Records the id of each view whose click a dialog hands on.
     */
    private final View.OnClickListener caller = view -> handedOn.add(view.getId());

    @Test
    public void noticeDialogsShowTheirTextsAndHandOnSure() {
        NoticeDialog notice = show(new NoticeDialog(activity, "标题", "内容", caller));
        assertEquals("标题", notice.dialogTitleTv.getText().toString());
        assertEquals("内容", notice.dialogContentTv.getText().toString());
        // Cancel closes the dialog and hands nothing on.
        click(notice, R.id.cancel_tv);
        assertFalse(notice.isShowing());
        assertTrue(handedOn.isEmpty());

        // The custom labels replace the defaults, and sure hands on its own id.
        CustomNoticeDialog custom = show(new CustomNoticeDialog(activity, "t", "c", "不要", "好的", caller));
        assertEquals("不要", custom.cancelTv.getText().toString());
        assertEquals("好的", custom.sureTv.getText().toString());
        click(custom, R.id.sure_tv);
        assertFalse(custom.isShowing());
        assertEquals(List.of(R.id.sure_tv), handedOn);

        List<String> texts = new ArrayList<>();
        NoticeWithEditDialog edit = show(new NoticeWithEditDialog(activity, "名字", texts::add));
        assertEquals("名字", edit.dialogTitleTv.getText().toString());
        // The text set before sure is what the listener receives.
        edit.dialogContentEt.setText("小七");
        click(edit, R.id.sure_tv);
        assertFalse(edit.isShowing());
        assertEquals(List.of("小七"), texts);
    }

    @Test
    public void couponDialogShowsPricesAndHandsOnSure() {
        CouponDialog coupon = show(new CouponDialog(activity, "优惠券", "¥20", "¥15", "满50可用", caller));
        assertEquals("优惠券", coupon.dialogTitleTv.getText().toString());
        assertEquals("¥20", coupon.before_price.getText().toString());
        assertEquals("¥15", coupon.after_price.getText().toString());
        assertEquals("满50可用", coupon.tv_desc.getText().toString());
        click(coupon, R.id.sure_tv);
        assertFalse(coupon.isShowing());
        assertEquals(List.of(R.id.sure_tv), handedOn);

        // A second coupon dialog: close dismisses, but handedOn still holds only the earlier sure.
        coupon = show(new CouponDialog(activity, "t", "1", "2", "d", caller));
        click(coupon, R.id.close_iv);
        assertFalse(coupon.isShowing());
        assertEquals(1, handedOn.size());
    }

    @Test
    public void fetchDataDialogHandsOnEveryClickAndSubmitDismisses() {
        FetchDataDialog fetch = show(new FetchDataDialog(activity, "1.2km", caller));
        assertEquals("1.2km", fetch.tvDistance1.getText().toString());
        // These three hand on their clicks but leave the dialog showing.
        for (int id : new int[]{R.id.lin_top, R.id.total_ll, R.id.price_rule}) {
            click(fetch, id);
            assertTrue(fetch.isShowing());
        }
        click(fetch, R.id.rel_submit);
        assertFalse(fetch.isShowing());
        // Clicks are handed on in order, submit included.
        assertEquals(List.of(R.id.lin_top, R.id.total_ll, R.id.price_rule, R.id.rel_submit), handedOn);
    }

    @Test
    public void unbindClearsFieldsAndListenersOnce() {
        NoticeDialog notice = show(new NoticeDialog(activity, "t", "c", caller));
        CustomNoticeDialog custom = show(new CustomNoticeDialog(activity, "t", "c", "a", "b", caller));
        // The edit dialog takes an OnSureListener, so it gets a no-op instead of caller.
        NoticeWithEditDialog edit = show(new NoticeWithEditDialog(activity, "t", text -> { }));
        CouponDialog coupon = show(new CouponDialog(activity, "t", "1", "2", "d", caller));
        FetchDataDialog fetch = show(new FetchDataDialog(activity, "1km", caller));
        for (Dialog dialog : new Dialog[]{notice, custom, edit, coupon, fetch}) {
            // FetchDataDialog has no sure_tv, so its submit view is checked instead.
            View sure = dialog.findViewById(dialog == fetch ? R.id.rel_submit : R.id.sure_tv);
            // The constructor discards its Unbinder, so binding again gives one to test.
            Unbinder unbinder = ButterKnife.bind(dialog);
            unbinder.unbind();
            assertFalse(sure.hasOnClickListeners());
            // Unbinding twice throws IllegalStateException.
            assertThrows(IllegalStateException.class, unbinder::unbind);
        }
        // Bound fields, including views the tests never click, are null after unbinding.
        assertNull(notice.sureTv);
        assertNull(custom.dialogBtnFg);
        assertNull(edit.dialogContentEt);
        assertNull(coupon.llTitle);
        assertNull(fetch.priceRule);
    }

    /**
     * Idles after showing, so the window is set up before the test reads views.
     */
    private static <T extends Dialog> T show(T dialog) {
        dialog.show();
        idle();
        return dialog;
    }

    /**
     * Idles after each click, so ButterKnife's debounce lets the next one through.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }
}
