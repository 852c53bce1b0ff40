/*
 * Glide transition that never animates: transition returns false, so the resource is set on the
 * target directly. The factory hands back one shared instance whatever the data source or
 * first-resource flag.
 */
package com.bumptech.glide.request.transition;

public class NoTransition<R> implements Transition<R> {
    static final NoTransition<?> NO_ANIMATION = new NoTransition<>();

    public static <R> TransitionFactory<R> getFactory() {
        // The unchecked cast does not fail at runtime, since erasure removes R and the shared
        // instance holds no value of type R.
        return (TransitionFactory<R>) NO_ANIMATION_FACTORY;
    }

    private static final TransitionFactory<?> NO_ANIMATION_FACTORY = new NoAnimationFactory<>();

    @Override
    public boolean transition(Object data, Transition.ViewAdapter adapter) {
        return false;
    }

    public static class NoAnimationFactory<R> implements TransitionFactory<R> {
        @Override
        public Transition<R> build(com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            return (Transition<R>) NoTransition.NO_ANIMATION;
        }
    }
}
