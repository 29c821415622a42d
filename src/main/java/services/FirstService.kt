package services

/**
 * A Koin singleton that ComponentLocator hands out; it holds no calls.
 */
class FirstService
