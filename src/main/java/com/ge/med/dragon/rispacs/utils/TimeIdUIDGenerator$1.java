/*
 * Declares an empty package-private class with no members.
 */
package com.ge.med.dragon.rispacs.utils;

class TimeIdUIDGenerator$1 {
}
