package androidx.databinding;

/**
 * The app's data-binding component (generated at app level by the data-binding compiler). No
 * binding adapter needs an instance, so it has no members.
 */
public interface DataBindingComponent {
}
