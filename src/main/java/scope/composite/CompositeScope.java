/*
 * Fans each SyntheticJavaPartsProvider call out to a list of delegate CompositeScope instances, so
 * nested composites recurse. The add methods pass the caller's result list to every delegate in
 * list order, and each delegate appends to it. The get methods start a new ArrayList and copy each
 * delegate's returned list into it with CollectionsKt.toCollection. The delegate list is the only
 * state kept.
 */
package scope.composite;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider;
import kotlin.collections.builders.ListBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CompositeScope implements SyntheticJavaPartsProvider {

   /**
    * Final and set to the shared empty list, so every add method leaves result unchanged and every
    * get method returns a new empty list.
    */
   public final List delegates = EmptyList.INSTANCE;


   /**
    * Each delegate must be a CompositeScope or the cast throws ClassCastException; result is only
    * appended to, never cleared here.
    */
   public final void addFunctions(LazyJavaResolverContext _context_receiver_0, ClassDescriptor thisDescriptor, ArrayList result) {

      Iterator iterator = this.delegates.iterator();


      while(iterator.hasNext()) {

         ((CompositeScope)iterator.next()).addFunctions(_context_receiver_0, thisDescriptor, result);
      }
   }


   /**
    * Same pass as addFunctions, also handing name to each delegate.
    */
   public final void addFunctionsNamed(LazyJavaResolverContext _context_receiver_0, ClassDescriptor thisDescriptor, Name name, ArrayList result) {

      Iterator iterator = this.delegates.iterator();


      while(iterator.hasNext()) {

         ((CompositeScope)iterator.next()).addFunctionsNamed(_context_receiver_0, thisDescriptor, name, result);
      }
   }


   /**
    * Appends into a ListBuilder rather than an ArrayList, with delegates visited in list order.
    */
   public final void addClassifiers(LazyJavaResolverContext _context_receiver_0, ClassDescriptor thisDescriptor, Name name, ListBuilder result) {

      Iterator iterator = this.delegates.iterator();


      while(iterator.hasNext()) {

         ((CompositeScope)iterator.next()).addClassifiers(_context_receiver_0, thisDescriptor, name, result);
      }
   }


   /**
    * Takes a JavaClassDescriptor rather than a ClassDescriptor and otherwise matches the other add
    * methods.
    */
   public final void addConstructors(LazyJavaResolverContext _context_receiver_0, JavaClassDescriptor thisDescriptor, Name name, ArrayList result) {

      Iterator iterator = this.delegates.iterator();

      while(iterator.hasNext()) {
         ((CompositeScope)iterator.next()).addConstructors(_context_receiver_0, thisDescriptor, name, result);
      }

   }


   /**
    * Concatenates delegate results in delegate order; e.g. delegates returning [a] and [b, c] give
    * [a, b, c]. Each call returns a fresh list.
    */
   public final ArrayList getFunctions(LazyJavaResolverContext _context_receiver_0, ClassDescriptor thisDescriptor) {
      Iterable delegates = (Iterable) this.delegates;
      ArrayList result = new ArrayList();
      Iterator iterator = delegates.iterator();

      while(iterator.hasNext()) {
         Object next = iterator.next();
         CompositeScope delegate = (CompositeScope)next;

         CollectionsKt.toCollection(delegate.getFunctions(_context_receiver_0, thisDescriptor), (Collection)result);
      }

      return result;
   }


   /**
    * Same concatenation as getFunctions, over getProperties.
    */
   public final ArrayList getProperties(LazyJavaResolverContext _context_receiver_0, ClassDescriptor thisDescriptor) {
      Iterable delegates = (Iterable)this.delegates;
      ArrayList result = new ArrayList();
      Iterator iterator = delegates.iterator();

      while(iterator.hasNext()) {
         Object next = iterator.next();
         CompositeScope delegate = (CompositeScope)next;

         CollectionsKt.toCollection(delegate.getProperties(_context_receiver_0, thisDescriptor), (Collection)result);
      }
      return result;
   }


   /**
    * Same concatenation, over getConstructors, with a JavaClassDescriptor.
    */
   public final ArrayList getConstructors(LazyJavaResolverContext _context_receiver_0, JavaClassDescriptor thisDescriptor) {
      Iterable delegates = (Iterable)this.delegates;
      ArrayList result = new ArrayList();
      Iterator iterator = delegates.iterator();

      while(iterator.hasNext()) {
         Object next = iterator.next();
         CompositeScope delegate = (CompositeScope)next;

         CollectionsKt.toCollection(delegate.getConstructors(_context_receiver_0, thisDescriptor), (Collection)result);
      }

      return result;
   }
}
