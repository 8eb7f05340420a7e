package com.sollerex.clicker;

import java.io.File;
import java.lang.reflect.Method;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import io.objectbox.BoxStore;
import server.ClickerServer;

/**
 * Robolectric runner that leaves ObjectBox's core classes to the system class loader: its JNI
 * library can be loaded by one class loader only, and each Robolectric sandbox has its own.
 * io.objectbox.android (ObjectBoxLiveData) stays in the sandbox, beside the AndroidX it extends.
 * Around each test's app start, StoreRebind closes the previous store and rebinds the repository.
 */
public class ClickerTestRunner extends RobolectricTestRunner {
    static {
        // The app talks to the stand-in server (stubs/server): one per test JVM, named to the app
        // before any test runs, since NetworkModule reads the setting once.
        try {
            ClickerServer server = new ClickerServer(Files.createTempDirectory("clicker-server"), 0);
            System.setProperty("clicker.server", server.url());
            System.setProperty("clicker.server.dir", server.dir.toString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public ClickerTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                        .doNotAcquirePackage("io.objectbox.kotlin");
        try (JarFile jar = new JarFile(new File(
                BoxStore.class.getProtectionDomain().getCodeSource().getLocation().toURI()))) {
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                String name = e.nextElement().getName();
                if (name.startsWith("io/objectbox/") && name.endsWith(".class")) {
                    builder.doNotAcquireClass(name.substring(0, name.length() - 6).replace('/', '.'));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return builder.build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
            throws Throwable {
        Class<?> store = sandbox.getRobolectricClassLoader().loadClass("com.sollerex.clicker.StoreRebind");
        store.getMethod("closeOpenStore").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        store.getMethod("rebindBoxes").invoke(null);
    }
}
