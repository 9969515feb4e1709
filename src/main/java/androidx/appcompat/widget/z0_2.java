package androidx.appcompat.widget;

/** A role k_2 is declared with; k_2 answers it with no member of its own. */
public interface z0_2 {
}
