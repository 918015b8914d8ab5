/*
 * buildView makes the carousel in code at full width with wrapped height. bind sets padding and
 * then models, and unbind clears the carousel so it lets go of its models. Every setter calls
 * onMutation first, so Epoxy can refuse changes to a model already added to a controller. equals
 * and hashCode cover both fields, so Epoxy's diff rebinds when either changes.
 */
package com.lansarel.common.utils;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;

import java.util.Collections;
import java.util.List;

/**
 * The Epoxy model of CarouselNoSnap, in the shape of the model the Epoxy processor makes for a
 * view built in code: only the members the app sets (id, models, paddingDp).
 */
public class CarouselNoSnapModel_ extends EpoxyModel<CarouselNoSnap> {
  /**
   * Starts empty, so a model bound without models() shows an empty carousel.
   */
  @NonNull
  private List<? extends EpoxyModel<?>> models_List = Collections.emptyList();

  /**
   * NO_VALUE_SET leaves the carousel's own default padding in place.
   */
  private int paddingDp_Int = Carousel.NO_VALUE_SET;

  @Override
  public CarouselNoSnap buildView(ViewGroup parent) {
    CarouselNoSnap v = new CarouselNoSnap(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(CarouselNoSnap object) {
    super.bind(object);
    // Padding first, so the carousel lays out its models with it.
    object.setPaddingDp(paddingDp_Int);
    object.setModels(models_List);
  }

  @Override
  public void unbind(CarouselNoSnap object) {
    super.unbind(object);
    object.clear();
  }

  public CarouselNoSnapModel_ models(List<? extends EpoxyModel<?>> models) {
    // Null is refused up front, because equals, hashCode and bind use the list directly.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    onMutation();
    this.models_List = models;
    return this;
  }

  public CarouselNoSnapModel_ paddingDp(int paddingDp) {
    onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  @Override
  public CarouselNoSnapModel_ id(CharSequence key) {
    // Overridden only to return this type, so calls can be chained.
    super.id(key);
    return this;
  }

  @Override
  protected int getViewType() {
    // 0 lets Epoxy give this class its own view type, since no layout resource is used.
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarouselNoSnapModel_) || !super.equals(o)) {
      return false;
    }
    CarouselNoSnapModel_ that = (CarouselNoSnapModel_) o;
    return paddingDp_Int == that.paddingDp_Int && models_List.equals(that.models_List);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Every child model's hashCode feeds into this, so a change in any child rebinds the carousel.
    result = 31 * result + models_List.hashCode();
    result = 31 * result + paddingDp_Int;
    return result;
  }

  @Override
  public String toString() {
    return "CarouselNoSnapModel_{models_List=" + models_List + ", paddingDp_Int=" + paddingDp_Int
        + "}" + super.toString();
  }
}
