/*
 * Checks that the app's list adapters bind their data into real rows and that the horizontal tag
 * strip moves its highlight when tapped. Each case puts an adapter into a RecyclerView hosted by
 * an empty activity, feeds it items, forces a layout and then reads views from the view holder at
 * a given position. The layout has to come after the items are set, because only laid-out
 * positions have holders.
 */
package com.jz.food.books;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.food.books.model.bean.SectionBean;
import com.jz.food.books.model.flag.FindType;
import com.jz.food.books.ui.adapter.HorizonTagAdapter;
import com.jz.food.books.ui.adapter.KeyWordAdapter;
import com.jz.food.books.ui.adapter.SectionAdapter;
import com.jz.food.books.ui.adapter.view.TagGroupHolder;
import com.jz.food.books.ui.base.adapter.BaseListAdapter;
import com.jz.food.books.ui.base.adapter.IViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;

/** The list adapters bind their rows in a RecyclerView; the tag strip moves its highlight. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * An empty Activity is enough as host; the RecyclerView is its whole content and uses a
     * vertical LinearLayoutManager.
     */
    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        return list;
    }

    private static void relayout(RecyclerView list) {
        // Exact 480×800 specs make RecyclerView create and bind holders for the rows that fit;
        // before this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private static String textAt(RecyclerView list, int pos, int id) {
        // The position must already be laid out; otherwise the lookup yields null and this throws.
        return ((TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsBindTheirData() {
        KeyWordAdapter keywords = new KeyWordAdapter();
        RecyclerView list = show(keywords);
        keywords.refreshItems(Arrays.asList("生姜", "红糖"));
        relayout(list);
        assertEquals("红糖", textAt(list, 1, R.id.keyword_tv_name));

        SectionAdapter sections = new SectionAdapter();
        list = show(sections);
        // The bean is built from FindType.TOP itself, so the test follows whatever name and icon
        // that entry carries.
        sections.refreshItems(Arrays.asList(new SectionBean(FindType.TOP.getTypeName(), FindType.TOP.getIconId())));
        relayout(list);
        assertEquals(FindType.TOP.getTypeName(), textAt(list, 0, R.id.section_tv_name));
        ImageView icon = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.section_iv_icon);
        // getCreatedFromResId reports which resource the drawable was loaded from, proving the
        // adapter used the icon id from the bean.
        assertEquals(R.mipmap.ic_section_top, Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());

        // BaseListAdapter is made concrete here with TagGroupHolder, so the check shows that the
        // holder alone binds each string into tag_group_name.
        BaseListAdapter<String> groups = new BaseListAdapter<String>() {
            @Override
            protected IViewHolder<String> createViewHolder(int viewType) {
                return new TagGroupHolder();
            }
        };
        list = show(groups);
        // addItems appends to an empty adapter, so "外科" lands at position 1.
        groups.addItems(Arrays.asList("内科", "外科"));
        relayout(list);
        assertEquals("外科", textAt(list, 1, R.id.tag_group_name));
    }

    @Test
    public void tappingATagMovesTheHighlight() {
        HorizonTagAdapter tags = new HorizonTagAdapter();
        RecyclerView list = show(tags);
        tags.refreshItems(Arrays.asList("全部", "内科", "外科"));
        relayout(list);
        int selected = ContextCompat.getColor(list.getContext(), R.color.textselect);
        // Before any tap, the first tag carries the selected colour.
        assertEquals(selected, colorAt(list, 0));

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // A second layout rebinds the rows after the click, so their colours reflect the new
        // selection.
        relayout(list);
        assertEquals(selected, colorAt(list, 2));
        // The tag that was selected before falls back to the black18 colour.
        assertEquals(ContextCompat.getColor(list.getContext(), R.color.black18), colorAt(list, 0));
    }

    private static int colorAt(RecyclerView list, int pos) {
        TextView tag = list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.horizon_tag_tv_name);
        return tag.getCurrentTextColor();
    }
}
