/*
 * Declares an empty abstract base class that gives its subclasses no members.
 */
package com.jz.jxzparents.utils;

public abstract class UtilityBase
{
}
