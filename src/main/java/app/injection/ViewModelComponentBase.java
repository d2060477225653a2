/*
 * Joins the view-model level contracts: the provider-map entry point and Hilt's ViewModelComponent
 * marker.
 */
package app.injection;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;
import viewmodel.ProviderMaps;

public abstract class ViewModelComponentBase implements ProviderMaps.MapEntryPoint, ViewModelComponent, GeneratedComponent {}
