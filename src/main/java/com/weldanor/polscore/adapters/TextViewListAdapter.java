/*
 * Shows a fixed array as a list of plain TextViews. The array is copied once in the constructor.
 * Each row's text comes from the item's toString(), or, for items implementing ToStringContext,
 * from a call that receives the adapter's Context.
 */
package com.weldanor.polscore.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldanor.polscore.R;

import org.apache.commons.lang3.ArrayUtils;

public class TextViewListAdapter<T> extends BaseAdapter {

    public interface ToStringContext {
        CharSequence toString(Context context);
    }

    private Context context;
    private Object[] items;

    public TextViewListAdapter(Context context, T[] items) {
        this.context = context;
        // ArrayUtils.clone gives null for a null array, which becomes an empty array so getCount
        // returns 0.
        this.items = ArrayUtils.clone(items);
        if(this.items == null) {
            this.items = new Object[0];
        }
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int i) {
        return items[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextView v;
        // Padding is set only on a newly made TextView; a recycled view keeps its earlier padding
        // and must be a TextView, or the cast throws.
        if(view == null) {
            v = new TextView(context);
            Resources res = context.getResources();
            int horizontalPadding = res.getDimensionPixelSize(R.dimen.spinner_item_horizontal_padding);
            int verticalPadding = res.getDimensionPixelSize(R.dimen.spinner_item_vertical_padding);
            v.setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding);
        } else {
            v = (TextView) view;
        }
        Object item = getItem(i);
        // A null item gives null text, which leaves the row empty.
        CharSequence string = item != null ? item.toString() : null;
        if(item instanceof ToStringContext && context != null) {
            string = ((ToStringContext)item).toString(context);
        }
        v.setText(string);
        return v;
    }

}
