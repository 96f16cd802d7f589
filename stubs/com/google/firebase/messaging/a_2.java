package com.google.firebase.messaging;

/** Stand-in for a shrunk Firebase Messaging type (FirebaseMessaging.n); only its type is used. */
public class a_2 {}
