package components

enum class ButtonState { ENABLED, DISABLED }
