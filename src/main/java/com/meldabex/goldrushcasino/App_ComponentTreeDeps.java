/*
 * An empty final class with no fields, methods or annotations.
 */
package com.meldabex.goldrushcasino;

public final class App_ComponentTreeDeps {
}
