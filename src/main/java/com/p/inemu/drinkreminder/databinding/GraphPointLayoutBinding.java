/*
 * Binds the graph point layout, a FrameLayout root with one ImageView, to typed fields. inflate
 * builds the tree and passes it to bind, which finds the image by id. Unlike the column binding,
 * it keeps no separate root field; getRoot is the only way to reach the FrameLayout.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;

public final class GraphPointLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView graphPoint;

  private GraphPointLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView graphPoint) {
    this.rootView = rootView;
    this.graphPoint = graphPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attaching to the branch below, so the parent shapes layout params whether
    // or not the view is added.
    View root = inflater.inflate(R.layout.graph_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphPointLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.graphPoint;
      // findChildViewById searches the root's children, so the ImageView must sit below the
      // FrameLayout root and cannot be the root itself.
      ImageView graphPoint = ViewBindings.findChildViewById(rootView, id);
      if (graphPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. Only a missing child
      // is reported through the NullPointerException below.
      return new GraphPointLayoutBinding((FrameLayout) rootView, graphPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
