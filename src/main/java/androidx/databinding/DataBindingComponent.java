package androidx.databinding;

/**
 * The component interface data binding generates per app; empty, as this app has no instance
 * binding adapters.
 */
public interface DataBindingComponent {
}
