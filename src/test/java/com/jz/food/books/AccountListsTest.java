/*
 * Robolectric tests of the account lists against the server inherited from AccountTestBase. Screen
 * tests launch an activity, then poll a tab fragment's views until the server's rows or
 * empty-state texts appear. Presenter tests attach a Recorder as the view, make a call and block
 * in Recorder.await until the matching callback arrives, then read the bean it stored. Nicknames,
 * codes and amounts checked here are what that server answers.
 */
package com.jz.food.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jz.food.books.event.BookSubSortEvent;
import com.jz.food.books.model.bean.MyFunsBean;
import com.jz.food.books.model.bean.PayBean;
import com.jz.food.books.model.bean.RedCodeBean;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.ResultBean2;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.model.bean.MyFunsDataBean;
import com.jz.food.books.model.flag.BookSortListType;
import com.jz.food.books.presenter.SendRedPresenter;
import com.jz.food.books.presenter.UserFunsPresenter;
import com.jz.food.books.presenter.UserPresenter;
import com.jz.food.books.presenter.contract.SendRedContract;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.presenter.contract.UserFunsContract;
import com.jz.food.books.ui.activity.RedHistoryActivity;
import com.jz.food.books.ui.activity.UserFunsActivity;
import com.jz.food.books.ui.activity.UserMessageActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The two-tab lists from the server, and the presenter calls no screen makes yet. */
public class AccountListsTest extends AccountTestBase {

    /** Waits until tab i of a shows text. */
    private static void awaitTab(FragmentActivity a, int i, String text) throws Exception {
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<index>, so this finds
        // tab i of the tab_vp pager; the polling is needed because a list fills only after the
        // server replies.
        await(() -> texts(a.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.tab_vp + ":" + i).getView()).contains(text));
    }

    /** The empty state's image of tab i. */
    private static Object emptyImage(FragmentActivity a, int i) {
        ViewGroup refresh = a.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.tab_vp + ":" + i).getView().findViewById(R.id.refresh_layout);
        // Child 1 is the status view RefreshLayout adds after its content, and compound drawable 1
        // is the top one, where RefreshLayout places its image.
        return ((TextView) refresh.getChildAt(1)).getCompoundDrawables()[1];
    }

    private static void newUser() {
        // commit writes synchronously, so the next launched screen already reads this session id;
        // the assertions after it show the server answering this session with empty lists.
        ShareDB.getInstance().getPreferences().edit().putString("sessionId", "new").commit();
    }

    @Test
    public void redHistoryListsBothTabsAndShowsTheEventValue() throws Exception {
        RedHistoryActivity r = launch(RedHistoryActivity.class, intent(RedHistoryActivity.class).putExtra("type", "1"));
        awaitTab(r, 0, "本草小医");
        awaitTab(r, 1, "四季养生");
        assertEquals("1314", text(r, R.id.tv_money1));

        // A new sort shows loading and asks the server again.
        RxBus.getInstance().post(new BookSubSortEvent("1"));
        // Idling the main looper runs the event's handling, which puts up the loading text; the
        // await then waits until a fresh server reply replaces it.
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> !texts(r.getWindow().getDecorView()).contains("加载中..."));
        awaitTab(r, 0, "本草小医");
    }

    @Test
    public void followsAndFansListTheServersPagesAndTheTabSetsTitleAndHint() throws Exception {
        UserFunsActivity f = launch(UserFunsActivity.class, intent(UserFunsActivity.class).putExtra("type", "2"));
        assertEquals("我的粉丝", text(f, R.id.user_title));
        assertEquals("搜索我的粉丝", ((EditText) f.findViewById(R.id.et_tel)).getHint().toString());
        awaitTab(f, 0, "本草小医");
        awaitTab(f, 1, "四季养生");

        // Switching the session before the second launch makes both tabs come back empty.
        newUser();
        UserFunsActivity empty = launch(UserFunsActivity.class, intent(UserFunsActivity.class).putExtra("type", "1"));
        awaitTab(empty, 0, "暂无关注");
        awaitTab(empty, 1, "暂无粉丝");
        // Tab 1's empty state must carry an image as well as its text.
        assertNotNull(emptyImage(empty, 1));
    }

    @Test
    public void messagesListCommentsAndLikesOrTheirEmptyTexts() throws Exception {
        UserMessageActivity m = launch(UserMessageActivity.class, intent(UserMessageActivity.class).putExtra("type", "1"));
        awaitTab(m, 0, "这个偏方很管用");
        awaitTab(m, 1, "赞了你的分享");

        newUser();
        UserMessageActivity empty = launch(UserMessageActivity.class, intent(UserMessageActivity.class).putExtra("type", "1"));
        awaitTab(empty, 0, "暂无评论");
        awaitTab(empty, 1, "暂无点赞");
        assertNotNull(emptyImage(empty, 0));
    }

    /** Records what the presenters hand to their view. */
    static class Recorder implements UserContract.View, UserFunsContract.View, SendRedContract.View {
        /**
         * calls collects callback names until await clears them; last is the bean of the newest
         * add.
         */
        final List<String> calls = new ArrayList<>();
        Object last;

        private void add(String call, Object bean) {
            calls.add(call);
            last = bean;
        }

        Object await(String call) throws Exception {
            AccountTestBase.await(() -> calls.contains(call));
            // Clearing makes the next await wait for a new callback instead of matching this one
            // again.
            calls.clear();
            return last;
        }

        @Override public void showError() { add("showError", null); }
        /**
         * complete only notes the call, so a complete arriving after a result cannot overwrite the
         * bean that result stored.
         */
        @Override public void complete() { calls.add("complete"); }
        /**
         * The type suffix tells which request answered, e.g. result2 for getPayNo and result4 for
         * payCode in the payment test.
         */
        @Override public void finishResult(ResultBean bean, int type) { add("result" + type, bean); }
        @Override public void finishResult(ResultBean2 bean, int type) { add("list" + type, bean); }
        @Override public void finishResult(UserInfo info) { add("info", info); }
        @Override public void finishRefresh(ResultBean bean) { add("refresh", bean); }
        @Override public void finishLoad(ResultBean bean) { add("load", bean); }
        @Override public void showLoadError() { add("loadError", null); }
    }

    @Test
    public void userInfoAndSortedPagesReachTheView() throws Exception {
        Recorder view = new Recorder();
        UserPresenter user = new UserPresenter();
        user.attachView(view);
        user.isUpdate("");
        assertEquals("养生达人", ((UserInfo) view.await("info")).getData().getNickname());

        UserFunsPresenter funs = new UserFunsPresenter();
        funs.attachView(view);
        // The first call is answered through finishRefresh; the second, with "2" in place of "1"
        // and NEW sorting, comes back through finishLoad.
        funs.loadSortBook("2", BookSortListType.HOT, "1", "3", 0, 0);
        ResultBean page = (ResultBean) view.await("refresh");
        assertEquals("小儿推拿", ((MyFunsBean) page.getData()).getList().get(0).getNickname());
        funs.loadSortBook("2", BookSortListType.NEW, "2", "3", 0, 0);
        MyFunsBean next = (MyFunsBean) ((ResultBean) view.await("load")).getData();
        assertEquals("花草茶", next.getList().get(0).getNickname());
        // The second page is the server's last one.
        assertTrue(next.isLastPage());
    }

    @Test
    public void paymentStaysUnpaidSoNoRedPacketGoesOutUntilTheTestPays() throws Exception {
        Recorder view = new Recorder();
        SendRedPresenter red = new SendRedPresenter();
        red.attachView(view);
        red.getPayNo("", "6.6", "2");
        // getPayNo answers with the order number as its data; that number names the order in every
        // later call.
        String payNo = (String) ((ResultBean) view.await("result2")).getData();
        red.payCode("", new PayBean(payNo, "2"));
        ResultBean<PayBean> pay = (ResultBean<PayBean>) view.await("result4");
        // 402 is the server's answer while the order is unpaid, both to the pay check and to
        // sending the red packet.
        assertEquals(402, pay.getCode());
        assertFalse(pay.getData().isPaid());
        red.sendRedCode("", new RedCodeBean(payNo, "不限"));
        assertEquals(402, ((ResultBean) view.await("result3")).getCode());

        // markPaid flips the order to paid on the test server, as a real payment would.
        server.markPaid(payNo);
        red.payCode("", new PayBean(payNo, "2"));
        assertTrue(((ResultBean<PayBean>) view.await("result4")).getData().isPaid());
        red.sendRedCode("", new RedCodeBean(payNo, "不限"));
        // A paid order yields an 8-character code; sending again with the same order returns the
        // used-order message instead.
        assertEquals(8, ((String) ((ResultBean) view.await("result3")).getData()).length());
        red.sendRedCode("", new RedCodeBean(payNo, "不限"));
        assertEquals("订单已使用", ((ResultBean) view.await("result3")).getMessage());
        red.loadBillboardList(null);
        List<MyFunsDataBean> board = ((ResultBean2<MyFunsDataBean>) view.await("list1")).getData();
        assertEquals("养生达人", board.get(0).getNickname());
    }

    @Test
    public void failedCallsShowErrorOnAFirstPageAndLoadErrorOnALaterOne() throws Exception {
        // With the server stopped every request fails: the page 1 call ends in showError, the page
        // 2 call in showLoadError, and updateUser also in showError.
        server.stop();
        Recorder view = new Recorder();
        UserFunsPresenter funs = new UserFunsPresenter();
        funs.attachView(view);
        funs.getFuns("", "1", "1", "10");
        view.await("showError");
        funs.getMessage("", "1", "2", "10");
        view.await("loadError");
        UserPresenter user = new UserPresenter();
        user.attachView(view);
        user.updateUser("", "nickname", "x");
        view.await("showError");
    }
}
