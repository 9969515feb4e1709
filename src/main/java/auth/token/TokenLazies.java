/*
 * Holds two shared Lazy values, each created through BindingAdapters.createLazy and computed only
 * when first read.
 */
package auth.token;

import androidx.lifecycle.b1_2;

import binding.BindingAdapters;

import kotlin.Lazy;

public abstract class TokenLazies {
   public static final Lazy lazyFirst = BindingAdapters.createLazy(b1_2.o);
   public static final Lazy lazySecond = BindingAdapters.createLazy(b1_2.p);
}
