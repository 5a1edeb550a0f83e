/*
 * Builds the home screen as a ViewPager of FragmentWeb pages with a SmartTabLayout strip, one page
 * per string resource returned by tabs(). Page order follows that array. Each FragmentWeb maps its
 * index to a URL code, so reordering the array changes which code each tab loads.
 */
package com.jz.food.books.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jz.food.books.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home_leida, container, false);
        return root;
    }

    public static int[] tab10() {
        return new int[]{R.string.tab_0, R.string.tab_15, R.string.tab_5, R.string.tab_7};
    }

    public int[] tabs() {
        return tab10();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager viewPager= view.findViewById(R.id.viewpager);
        SmartTabLayout viewPagerTab = view.findViewById(R.id.viewpagertab);

        FragmentPagerItems pages = new FragmentPagerItems(getContext());
        int[] tabs = tabs();
        for (int i = 0; i < tabs.length; i++) {
            int tab = tabs[i];
            pages.add(FragmentPagerItem.of(getString(tab), FragmentWeb.class));
        }
        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        // The tab strip is attached after the adapter is set, so that it can read the pages and
        // their titles from it.
        viewPagerTab.setViewPager(viewPager);
    }
}
