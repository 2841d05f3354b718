package com.mirato.words;

// Module abots: only declared as a field type by the other modules; it has no members.
public class abots {
}
