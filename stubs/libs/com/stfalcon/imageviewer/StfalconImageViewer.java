// Stand-in for StfalconImageViewer (not served by any registry): shows the images, loaded by the
// caller's ImageLoader, in a full-screen Dialog that pages between them, opens at the start
// position, lays the overlay view on top and closes on close() or Back.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class StfalconImageViewer<T> {
  private final Dialog dialog;

  private StfalconImageViewer(Builder<T> builder, boolean animate) {
    Context context = builder.context;
    dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar);
    if (builder.hiddenStatusBar) {
      dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    if (animate) {
      // Only a plain window animation plays here, while the real viewer animates the image out of
      // the transition view.
      dialog.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
    }
    ViewPager pager = new ViewPager(context);
    pager.setId(View.generateViewId());
    pager.setBackgroundColor(Color.BLACK);
    pager.setAdapter(new ImagesAdapter<>(builder));
    pager.setCurrentItem(builder.startPosition, false);
    FrameLayout root = new FrameLayout(context);
    root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    if (builder.overlayView != null) {
      root.addView(builder.overlayView, new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    dialog.setContentView(root);
  }

  public void close() {
    dialog.dismiss();
  }

  private static final class ImagesAdapter<T> extends PagerAdapter {
    private final Builder<T> builder;

    ImagesAdapter(Builder<T> builder) {
      this.builder = builder;
    }

    @Override
    public int getCount() {
      return builder.images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // A plain ImageView, so the image cannot be zoomed or swiped away as in the real viewer.
      ImageView imageView = new ImageView(container.getContext());
      imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      // The image the viewer opens from shows until the loader has put the full one in.
      if (position == builder.startPosition && builder.transitionView != null) {
        imageView.setImageDrawable(builder.transitionView.getDrawable());
      }
      builder.imageLoader.loadImage(imageView, builder.images.get(position));
      container.addView(imageView);
      return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }
  }

  public static class Builder<T> {
    private final Context context;

    private final List<T> images;

    private final ImageLoader<T> imageLoader;

    private ImageView transitionView;

    private int startPosition;

    private View overlayView;

    private boolean hiddenStatusBar = true;

    public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
      this.context = context;
      this.images = new ArrayList<>(images);
      this.imageLoader = imageLoader;
    }

    public Builder<T> withTransitionFrom(ImageView imageView) {
      this.transitionView = imageView;
      return this;
    }

    public Builder<T> withStartPosition(int position) {
      this.startPosition = position;
      return this;
    }

    public Builder<T> withOverlayView(View view) {
      this.overlayView = view;
      return this;
    }

    public Builder<T> withHiddenStatusBar(boolean hidden) {
      this.hiddenStatusBar = hidden;
      return this;
    }

    public StfalconImageViewer<T> show() {
      return show(true);
    }

    public StfalconImageViewer<T> show(boolean animate) {
      StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this, animate);
      viewer.dialog.show();
      return viewer;
    }
  }
}
