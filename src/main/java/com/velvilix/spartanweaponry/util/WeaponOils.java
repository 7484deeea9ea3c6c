/*
 * Declares an empty class with no fields or methods.
 */
package com.velvilix.spartanweaponry.util;

public class WeaponOils
{
}
