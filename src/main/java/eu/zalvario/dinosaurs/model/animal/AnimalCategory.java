/*
 * Names the animal groups. AnimalsFragment picks each group's list and title from it, and reaches
 * DINOSAUR through its default branch.
 */
package eu.zalvario.dinosaurs.model.animal;

/**
 * The group an animal belongs to. The catalogue stores the constant's name in
 * animal.animal_category, and the DAOs bind it with String.valueOf, so the names must not change.
 */
public enum AnimalCategory {
    DINOSAUR,
    PTEROSAUR,
    PLESIOSAUR,
    MOSASAUR,
    ICHTHYOSAUR,
    PELYCOSAUR,
    CENOZOIC,
    AQUATICS
}
