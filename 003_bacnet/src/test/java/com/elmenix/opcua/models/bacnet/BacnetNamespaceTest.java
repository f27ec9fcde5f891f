/*
 * Checks that a malformed node-set model makes the BacnetServer constructor fail with a
 * JAXBException and log an error to standard error. withModel gives a loader that redefines the
 * project's classes so the model resource resolves to a temp file, and the test builds the server
 * reflectively through it while stderr is captured.
 */
package com.elmenix.opcua.models.bacnet;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.bind.JAXBException;

import org.junit.jupiter.api.Test;

class BacnetNamespaceTest {

    /**
     * Loads the project's classes again, with a class loader that answers the model resource with
     * the given file; everything else comes from the test's own class loader.
     */
    static ClassLoader withModel(Path model) {
        // Non-project classes come from the parent, so Milo and JAXB types stay shared with the
        // test; project classes are defined here, giving them this loader.
        return new ClassLoader(BacnetNamespaceTest.class.getClassLoader()) {
            @Override
            public URL getResource(String name) {
                try {
                    return name.equals("bacnetuamodel.xml") ? model.toUri().toURL() : super.getResource(name);
                } catch (java.net.MalformedURLException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.startsWith("com.elmenix.")) {
                    return super.loadClass(name, resolve);
                }
                // Checking findLoadedClass under the per-name lock keeps the same class from being
                // defined twice, which defineClass rejects.
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded == null) {
                        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                            byte[] bytes = in.readAllBytes();
                            loaded = defineClass(name, bytes, 0, bytes.length);
                        } catch (java.io.IOException e) {
                            throw new ClassNotFoundException(name, e);
                        }
                    }
                    return loaded;
                }
            }
        };
    }

    @Test
    void malformedModelIsLoggedAndRethrownAsJAXBException() throws Exception {
        Path model = Files.createTempFile("bacnetuamodel", ".xml");
        // The UAObject element is never closed, so parsing fails at end of input.
        Files.writeString(model, "<UANodeSet xmlns=\"http://opcfoundation.org/UA/2011/03/UANodeSet.xsd\"><UAObject>");
        Class<?> serverClass = withModel(model).loadClass(BacnetServer.class.getName());

        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            // Reflection wraps the constructor's exception in InvocationTargetException, so the
            // JAXBException is checked as its cause; finally restores stderr even when an
            // assertion fails.
            InvocationTargetException e = assertThrows(InvocationTargetException.class,
                () -> serverClass.getConstructor(int.class).newInstance(0));
            assertInstanceOf(JAXBException.class, e.getCause());
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Error parsing node set"), log.toString());
    }

}
