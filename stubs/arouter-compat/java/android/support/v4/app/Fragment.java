/*
 * Stand-in for the support library's Fragment type, for the build only: arouter-compiler 1.5.2 was
 * written for the support library and looks this type up to sort @Route classes; the project uses
 * androidx only (in a Gradle build, Jetifier points the processor at androidx instead). Nothing in
 * the app uses this class.
 */
package android.support.v4.app;

public abstract class Fragment {
}
