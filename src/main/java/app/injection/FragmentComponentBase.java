package app.injection;

import component.ComponentMarker;
import firstfragment.FirstFragmentInjector;
import secondfragment.SecondFragmentInjector;
import viewmodel.FactoryDefaults;

/**
 * Fragment-level entry points, supplied by ViewModelComponentAdapter.
 */
public abstract class FragmentComponentBase implements FirstFragmentInjector, SecondFragmentInjector,
        FactoryDefaults.FragmentEntry, ComponentMarker {
}
