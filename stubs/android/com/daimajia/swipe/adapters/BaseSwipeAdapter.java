/*
 * A small working stand-in for the BaseSwipeAdapter of the com.daimajia.swipe library, written
 * for this app from its callers (only the members they use).
 *
 * getView builds a row with generateView when there is none to reuse, then binds it with
 * fillValues. The row's SwipeLayout (found by getSwipeLayoutResourceId) keeps its open state
 * while it shows the same position; a row reused for another position starts closed.
 */
package com.daimajia.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daimajia.swipe.SwipeLayout;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class BaseSwipeAdapter extends BaseAdapter {

    /** Each row's swipe layout and the position it shows now. */
    private final Map<SwipeLayout, Integer> mShownPositions = new WeakHashMap<>();

    public abstract int getSwipeLayoutResourceId(int position);

    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = generateView(position, parent);
        }
        SwipeLayout swipeLayout = view.findViewById(getSwipeLayoutResourceId(position));
        if (swipeLayout != null) {
            Integer shown = mShownPositions.put(swipeLayout, position);
            if (shown != null && shown != position) {
                swipeLayout.close();
            }
        }
        fillValues(position, view);
        return view;
    }

    public void closeItem(int position) {
        for (Map.Entry<SwipeLayout, Integer> entry : mShownPositions.entrySet()) {
            if (entry.getValue() == position) {
                entry.getKey().close();
            }
        }
    }

    public void closeAllItems() {
        for (SwipeLayout swipeLayout : mShownPositions.keySet()) {
            swipeLayout.close();
        }
    }
}
