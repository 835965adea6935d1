/*
 * Binds the graph column layout, a FrameLayout root holding one GraphPointView, to typed fields.
 * Callers either inflate the layout, which builds the view tree and passes it to bind, or call
 * bind on a tree that already exists. bind finds the point view and returns an object that keeps
 * the root and that view.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.drinkreminder.ui.Graph.GraphPointView;

public final class GraphColumnLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GraphPointView graphPoint;

  /**
   * Holds the same FrameLayout object as rootView, set from the one cast in bind, so reading root
   * or calling getRoot gives the same view.
   */
  @NonNull
  public final FrameLayout root;

  private GraphColumnLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull GraphPointView graphPoint, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.graphPoint = graphPoint;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphColumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params. Attachment, when asked for, happens by hand on the next lines.
    View root = inflater.inflate(R.layout.graph_column_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphColumnLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.graphPoint;
      GraphPointView graphPoint = ViewBindings.findChildViewById(rootView, id);
      if (graphPoint == null) {
        break missingId;
      }

      FrameLayout root = (FrameLayout) rootView;

      return new GraphColumnLayoutBinding((FrameLayout) rootView, graphPoint, root);
    }
    // Reached only by the break, when id still holds R.id.graphPoint. The message then carries the
    // full resource name, of the form package:id/graphPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
