/*
 * Fixes the order of the subclass hooks. onCreate hands the arguments to onGetArguments and then
 * calls create. onCreateView inflates getContentLayout() and binds views with ButterKnife, and
 * onViewCreated then calls viewCreated. The Unbinder is kept until onDestroyView releases the
 * bindings.
 */
package com.example.jingw.jingweirecyle.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the main screen's tabs: inflates getContentLayout() and binds its views.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while a view
     * exists.
     */
    private Unbinder mUnbinder;

    public abstract void onGetArguments(@Nullable Bundle bundle);

    public abstract int getContentLayout();

    public abstract void create(Bundle savedInstanceState);

    public abstract void viewCreated(View view, Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come first, so create can already use what onGetArguments stored;
        // getArguments() may be null.
        onGetArguments(getArguments());
        create(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayout(), container, false);
        // The bound fields are filled before viewCreated runs, so subclasses can use them there.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second onDestroyView harmless, since unbind throws once
        // its bindings are cleared.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
