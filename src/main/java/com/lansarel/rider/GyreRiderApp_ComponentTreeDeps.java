/*
 * Empty final class with no fields, constructors of its own or methods.
 */
package com.lansarel.rider;

public final class GyreRiderApp_ComponentTreeDeps {

}
