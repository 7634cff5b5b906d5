/*
 * Wraps a promotional banner layout for view binding: the constructor keeps only the
 * PromoBannerView out of its three arguments, and getRoot returns that same view as the binding's
 * root.
 */
package com.aldatra.crosspromo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.aldatra.crosspromo.banner.PromoBannerView;

public final class ViewPromoBannerBinding implements ViewBinding {

    public final PromoBannerView rootView;

    public ViewPromoBannerBinding(PromoBannerView promoBannerView, ImageView imageView, TextView textView) {
        this.rootView = promoBannerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
