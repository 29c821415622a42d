package com.zalnerix.common.entities.api.diet

/** One intake of the member's diet: its name, its foods and the dietitian's notes. */
data class Intake(val idIntake: Int, val name: String, val foods: List<String>, val observation: String?)
