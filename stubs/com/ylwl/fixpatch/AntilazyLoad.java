/*
 * Stand-in for the hot-fix library's marker class, referenced so that patched classes can load.
 */
package com.ylwl.fixpatch;

public class AntilazyLoad {
}
