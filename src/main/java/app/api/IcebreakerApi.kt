package app.api

/**
 * Retrofit interface of the public profile endpoints; it holds the calls that the app makes, none yet.
 */
interface IcebreakerApi
