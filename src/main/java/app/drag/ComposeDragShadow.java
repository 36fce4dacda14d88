/*
 * Drag shadow that draws through a Compose draw callback onto the platform's shadow canvas.
 * onDrawShadow points a fresh DrawScopeImpl at that canvas with this density, left-to-right
 * direction and the stored size, runs the callback, then puts back the draw parameters it held
 * before. onProvideShadowMetrics turns the packed size into whole pixels and centres the touch
 * point.
 */
package app.drag;

import S0.Density;
import S0.DensityProvider;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import g0.SizeMath;

import h0.CanvasHolder;
import h0.CanvasWrapper;
import h0.DrawCanvas;

import j0.DrawScopeImpl;
import j0.DrawState;

public final class ComposeDragShadow extends View.DragShadowBuilder {
    public final Density density;
    public final long size;
    public final Function1<Object, Object> drawCallback;

    public ComposeDragShadow(Density density, long size, Function1<Object, Object> callback) {
        this.density = density;
        this.size = size;
        this.drawCallback = callback;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        DrawScopeImpl drawScope = new DrawScopeImpl();
        Canvas canvas2 = CanvasHolder.emptyCanvas;
        CanvasWrapper wrapper = new CanvasWrapper();
        wrapper.nativeCanvas = canvas;
        DrawState drawParams = drawScope.drawParams;
        DensityProvider prevDensity = drawParams.density;
        LayoutDirection prevDirection = drawParams.layoutDirection;
        DrawCanvas prevCanvas = drawParams.canvas;
        long prevSize = drawParams.size;
        // The callback draws through drawScope, so these fields must point at the shadow canvas
        // before it runs.
        drawParams.density = density;
        drawParams.layoutDirection = LayoutDirection.Ltr;
        drawParams.canvas = wrapper;
        drawParams.size = size;
        // Saving and restoring around the callback keeps any clip or transform it applies from
        // leaking to the platform canvas.
        wrapper.save();
        drawCallback.invoke(drawScope);
        wrapper.restore();
        drawParams.density = prevDensity;
        drawParams.layoutDirection = prevDirection;
        drawParams.canvas = prevCanvas;
        drawParams.size = prevSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        long size = this.size;
        // The width is divided by density before roundToPx; with a width of 100 px and density 2,
        // roundToPx receives 50.
        float w = SizeMath.width(size);
        Density d = this.density;
        float density = d.getDensity();
        int outW = d.roundToPx(w / density);
        float h = SizeMath.height(size);
        float density2 = d.getDensity();
        int outH = d.roundToPx(h / density2);
        outShadowSize.set(outW, outH);
        // Integer halves: a 101 by 60 shadow puts the touch point at (50, 30).
        int centerX = outShadowSize.x / 2;
        int centerY = outShadowSize.y / 2;
        outShadowTouchPoint.set(centerX, centerY);
    }
}
