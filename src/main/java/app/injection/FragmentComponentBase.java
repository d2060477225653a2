/*
 * Joins the fragment-level contracts: the edge and live wallpaper injectors, the fragment
 * view-model factory entry and Hilt's FragmentComponent marker.
 */
package app.injection;

import app.ui.edge.EdgeInjectEntryPoint;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import secondfragment.LiveWallpaperFragmentInjector;
import viewmodel.FactoryDefaults;

public abstract class FragmentComponentBase implements EdgeInjectEntryPoint, LiveWallpaperFragmentInjector,
        FactoryDefaults.FragmentEntry, FragmentComponent, GeneratedComponent {
}
