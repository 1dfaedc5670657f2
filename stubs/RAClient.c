/*
 * Stand-in for the image viewer's client library RAClient. RAClientSingleton only loads it; every
 * call goes through DragonBridge, so it holds nothing.
 */
