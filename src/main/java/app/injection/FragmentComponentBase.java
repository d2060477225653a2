package app.injection;

import app.ui.edge.EdgeInjectEntryPoint;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import secondfragment.SecondFragmentInjector;
import viewmodel.FactoryDefaults;

/**
 * Fragment-level entry points, supplied by ViewModelComponentAdapter.
 */
public abstract class FragmentComponentBase implements EdgeInjectEntryPoint, SecondFragmentInjector,
        FactoryDefaults.FragmentEntry, FragmentComponent, GeneratedComponent {
}
