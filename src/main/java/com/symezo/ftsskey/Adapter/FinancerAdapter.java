/*
 * Adapts a list of financers for a spinner, where each row, closed or dropped down, is one
 * TextView holding the financer's name. Rows come from the list given to the constructor and are
 * read back through ArrayAdapter's getItem.
 */
package com.symezo.ftsskey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.symezo.ftsskey.api.financerlist.FinancerResult;

import java.util.ArrayList;

/**
 * Spinner adapter showing each financer's name in the given item layout, whose root is a TextView.
 */
public class FinancerAdapter extends ArrayAdapter<FinancerResult> {

    private final int layout;

    public FinancerAdapter(Context context, int layout, ArrayList<FinancerResult> financerResults) {
        super(context, layout, financerResults);
        this.layout = layout;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as it is; otherwise the stored layout is inflated. Either way
        // its root is cast to TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layout, parent, false));
        view.setText(getItem(position).getFinancer_name());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // The open list reuses the closed row's view, so both look the same.
        return getView(position, convertView, parent);
    }
}
