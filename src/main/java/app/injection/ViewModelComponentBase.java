package app.injection;

import component.ComponentMarker;
import viewmodel.ProviderMaps;

/**
 * Exposes the view model provider map that ViewModelModule builds.
 */
public abstract class ViewModelComponentBase implements ProviderMaps.MapEntryPoint, ComponentMarker {}
