/*
 * Makes the runner forget every sandbox it has built before each test, so getSandbox has none to
 * reuse and builds a new one.
 */
package com.ralvono.host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * Runs each test in a new Robolectric sandbox, so the app's static state is new each time, as in a
 * new process on a phone.
 */
public class FreshRunner extends RobolectricTestRunner {
    public FreshRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected AndroidSandbox getSandbox(FrameworkMethod method) {
        // Reaches the runner's private sandboxManager and its sandboxesByKey cache by reflection.
        // Emptying the map is enough, at the cost of loading the app's classes again for every
        // test.
        Object manager = ReflectionHelpers.getField(this, "sandboxManager");
        ((Map<?, ?>) ReflectionHelpers.getField(manager, "sandboxesByKey")).clear();
        return super.getSandbox(method);
    }
}
