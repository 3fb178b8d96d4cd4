package androidx.databinding;

/**
 * The component interface the data binding compiler generates for an app; this app binds no
 * instance adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
