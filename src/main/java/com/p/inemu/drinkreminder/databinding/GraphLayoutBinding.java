/*
 * Binds the graph layout, a FrameLayout root holding one GraphDrawView, to typed fields. inflate
 * builds the layout and hands it to bind. bind can also be called on an existing tree. It finds
 * the draw view, casts the root, and returns both in one object.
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
import com.p.inemu.drinkreminder.ui.Graph.GraphDrawView;

public final class GraphLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GraphDrawView graph;

  /**
   * Refers to the same object as rootView: bind casts the root once for each and passes both to
   * the constructor.
   */
  @NonNull
  public final FrameLayout root;

  private GraphLayoutBinding(@NonNull FrameLayout rootView, @NonNull GraphDrawView graph,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.graph = graph;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, with attachment off. attachToParent
    // then decides whether addView runs, so the view is never added twice.
    View root = inflater.inflate(R.layout.graph_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.graph;
      GraphDrawView graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      FrameLayout root = (FrameLayout) rootView;

      return new GraphLayoutBinding((FrameLayout) rootView, graph, root);
    }
    // If no child has the graph id, id still holds R.id.graph here. The thrown message then names
    // it, for example ending in :id/graph.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
